// Stand-in for Compose UI's tail node of a node chain (renamed).
package unnamed;

public final class i45 extends os2 {
}
