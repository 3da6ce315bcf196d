// Stand-in for the completion marker of a keyed action.
package unnamed;

public final class Done {
}
