// Stand-in for a library interface of objects that describe themselves in one line.
package unnamed;

public interface Describable {
    /** One line: the simple class name and the descriptor. */
    default String describe() {
        return getClass().getSimpleName() + ": " + getDescriptor();
    }

    /** What describes this object's type (StateSnapshot gives its class descriptor); by default its class. */
    default Object getDescriptor() {
        return getClass();
    }
}
