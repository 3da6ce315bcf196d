// Stand-in for kotlinx-metadata's MetadataExtensions service interface (renamed); the build registers no implementation.
package unnamed;

/** A metadata extension, found through java.util.ServiceLoader. */
public interface MetadataExtensions {
}
