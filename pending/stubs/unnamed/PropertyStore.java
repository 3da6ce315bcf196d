// Stand-in for a renamed library piece (PropertyStore); only the members the app calls.
package unnamed;

public class PropertyStore {
}
