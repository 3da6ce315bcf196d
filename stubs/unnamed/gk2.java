// Stand-in for Compose UI's NodeChain (renamed): o the tail, p the head of a layout node's modifier nodes.
package unnamed;

public final class gk2 {
    public os2 o;
    public os2 p;
}
