// Stand-in for a renamed library piece: CompletionObserver.
package unnamed;

public class CompletionObserver {
}
