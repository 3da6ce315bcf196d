// Stand-in for a renamed connection the handler ignores; only the members the app calls.
package unnamed;

public class ct4 {
}
