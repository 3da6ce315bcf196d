// Stand-in for kotlinx.coroutines.CoroutineStart (renamed): how a launched coroutine starts.
package unnamed;

public enum CoroutineContext2 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
