// Stand-in for a renamed parent of an animated offset; only the members the app calls.
package unnamed;

public class d75 {
}
