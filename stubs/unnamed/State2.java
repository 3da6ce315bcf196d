// Stand-in for the Compose runtime's State: a read-only value holder.
package unnamed;

public interface State2 {
    Object getValue();
}
