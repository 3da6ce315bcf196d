// Stand-in for the Kotlin standard library's MatchGroup: a matched group's text and its index range.
package unnamed;

public final class MatchGroupValue {
    public final String value;
    public final IntRange range;

    public MatchGroupValue(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MatchGroupValue)) {
            return false;
        }
        MatchGroupValue that = (MatchGroupValue) other;
        return value.equals(that.value) && range.first == that.range.first && range.last == that.range.last;
    }

    @Override
    public int hashCode() {
        // Kotlin's MatchGroup hashes differently: value.hashCode()*31 plus the range's own hash.
        return (value.hashCode() * 31 + range.first) * 31 + range.last;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range.first + ".." + range.last + ")";
    }
}
