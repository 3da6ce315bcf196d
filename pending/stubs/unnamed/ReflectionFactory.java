// Stand-in for a renamed library piece (ReflectionFactory); only the members the app calls.
package unnamed;

public class ReflectionFactory {
}
