// Stand-in for a renamed library piece: MutableStateFlow.
package unnamed;

public class MutableStateFlow {
}
