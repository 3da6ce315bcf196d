// Stand-in for a renamed argument the handler ignores; only the members the app calls.
package unnamed;

public class mf {
}
