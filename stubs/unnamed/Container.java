// Stand-in for the Compose runtime's MutableState as the screens hold it (a readable, tracked, writable value).
package unnamed;

public interface Container extends State, MutableValue, State2 {
}
