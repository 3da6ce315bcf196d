// Stand-in for a renamed library holder of a value filter, as an entry-forwarding callback reads it.
package unnamed;

public final class FilterState {
    public final ValueFilter filter;

    public FilterState(ValueFilter filter) {
        this.filter = filter;
    }

    /** Decides which values are kept back (accepted) and which are handed on. */
    public interface ValueFilter {
        boolean accepts(Object value);
    }
}
