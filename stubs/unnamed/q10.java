// Stand-in for a renamed continuation a pending binding resumes; only the members the app calls.
package unnamed;

public class q10 {
}
