// Stand-in for Compose UI's DelegatingNode (renamed): x the first delegate.
package unnamed;

public abstract class vs0 extends os2 {
    public os2 x;
}
