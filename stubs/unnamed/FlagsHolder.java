// Stand-in for a kotlinx-metadata node (KmClass and kin) that carries its flags.
package unnamed;

public class FlagsHolder {
    public int flags;
}
