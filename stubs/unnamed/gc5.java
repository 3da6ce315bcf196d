// Stand-in for a renamed transition binding; only the members the app calls.
package unnamed;

public class gc5 {
}
