// Stand-in for kotlinx.coroutines.internal.Symbol (renamed): a named marker object stored in atomic state slots.
package unnamed;

public final class StateMarker {
    public final String symbol;

    public StateMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
