// Stand-in for the Compose runtime's State: a value whose reads during composition are tracked.
package unnamed;

public interface State {
    Object getValue();
}
