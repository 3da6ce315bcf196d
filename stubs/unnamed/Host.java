// Stand-in for a renamed library host a PermissionCheck asks: whether a mode is allowed on a text interval.
package unnamed;

public interface Host {
    boolean allows(TextInterval interval, byte mode);
}
