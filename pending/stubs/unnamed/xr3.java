// Stand-in for a renamed library piece (xr3); only the members the app calls.
package unnamed;

public class xr3 {
}
