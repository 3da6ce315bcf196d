// Stand-in for a renamed call request; only the members the app calls.
package unnamed;

public class ii {
}
