// Stand-in for the Compose runtime's State as the screens hold it (a readable, tracked value).
package unnamed;

public interface Container extends State {
}
