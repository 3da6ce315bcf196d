// Stand-in for the server call a request or response belongs to.
package unnamed;

public interface SourceModel {
}
