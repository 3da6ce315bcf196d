// Stands in for Netty's PoolArena.SizeClass (renamed).
package unnamed;

public enum zs3 {
    Small,
    Normal
}
