// Stand-in for a renamed value held by a pair; only the members the app calls.
package unnamed;

public class tv4 {
}
