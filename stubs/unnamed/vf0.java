// Stand-in for a renamed completion cause handed to a job; only the members the app calls.
package unnamed;

public class vf0 {
}
