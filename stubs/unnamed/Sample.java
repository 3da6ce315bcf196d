// Stand-in for a Compose inline value class (renamed): two floats packed into one long.
package unnamed;

public final class Sample {
    public final long packedValue;

    public Sample(long packedValue) {
        this.packedValue = packedValue;
    }
}
