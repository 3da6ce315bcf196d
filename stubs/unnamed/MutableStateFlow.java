// Stand-in for kotlinx.coroutines MutableStateFlow under the name the capture code uses.
package unnamed;

public final class MutableStateFlow extends ValueFlow {
    public MutableStateFlow(Object initial) {
        super(initial);
    }
}
