// Stand-in for a renamed library piece: CoroutineScopeRef.
package unnamed;

public class CoroutineScopeRef {
}
