// Stand-in for the value of a Compose lazy-layout item state.
package unnamed;

public final class StateValue extends Tag {
    public final Object data;

    public StateValue(Object data) {
        this.data = data;
    }
}
