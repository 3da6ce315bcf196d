// Stand-in for the Compose runtime's MutableState: a readable, writable state.
package unnamed;

public interface MutableValue extends State {
    void setValue(Object value);
}
