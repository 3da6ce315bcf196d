// Stand-in for a server call as seen by its request and response.
package unnamed;

public interface SourceCall extends SourceModel {
}
