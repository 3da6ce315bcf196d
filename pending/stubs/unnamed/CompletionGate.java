// Stand-in for a renamed library class (CompletionGate).
package unnamed;

public class CompletionGate {
}
