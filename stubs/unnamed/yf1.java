// Stand-in for Compose's FontWeight (renamed): a font weight from 1 to 1000; l is Medium (500).
package unnamed;

public final class yf1 {
    /** FontWeight.Medium. */
    public static final yf1 l = new yf1(500);

    public final int weight;

    public yf1(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yf1 && ((yf1) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
