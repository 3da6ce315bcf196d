// Stand-in for the Compose runtime's internal IntRef (renamed): the nesting level of derived state calculations.
package unnamed;

public final class yt1 {
    public int a;
}
