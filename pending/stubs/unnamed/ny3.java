// Stand-in for a renamed library piece (ny3); only the members the app calls.
package unnamed;

public class ny3 {
}
