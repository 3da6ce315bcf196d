// Stand-in for kotlin-reflect's VersionRequirementTable (renamed): the version requirements of a declaration's metadata.
package unnamed;

/** The version requirement table a metadata reading context carries. */
public abstract class VersionTable {
}
