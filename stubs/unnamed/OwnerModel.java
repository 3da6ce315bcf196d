// Stand-in for the pipeline owning a request or response.
package unnamed;

public interface OwnerModel {
}
