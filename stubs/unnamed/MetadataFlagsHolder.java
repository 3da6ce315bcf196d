// Stand-in for a kotlinx-metadata node (KmFunction and kin) that carries its flags.
package unnamed;

public class MetadataFlagsHolder {
    public int flags;
}
