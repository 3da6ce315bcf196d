// Stand-in for a renamed library piece (Range); only the members the app calls.
package unnamed;

public class Range {
}
