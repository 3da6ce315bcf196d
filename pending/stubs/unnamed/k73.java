// Stand-in for a renamed library piece (k73); only the members the app calls.
package unnamed;

public interface k73 {
}
