// Stand-in for a renamed library class (CompletableSignal).
package unnamed;

public class CompletableSignal {
}
