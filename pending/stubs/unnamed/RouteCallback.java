// Stand-in for a renamed library piece (RouteCallback); only the members the app calls.
package unnamed;

public class RouteCallback {
}
