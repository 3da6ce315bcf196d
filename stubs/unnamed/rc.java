// Stand-in for a renamed logger handed to the shutdown hook; only the members the app calls.
package unnamed;

public class rc {
}
