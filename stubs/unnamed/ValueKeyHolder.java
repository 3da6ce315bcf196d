// Stand-in for the renamed holder whose key the wrapper hands out wrapped (the value a ValueWrapper gets).
package unnamed;

public final class ValueKeyHolder {
    public final ValueKey value;

    public ValueKeyHolder(ValueKey value) {
        this.value = value;
    }
}
