// Stand-in for the renamed kotlinx.coroutines CoroutineStackFrame.
package unnamed;

public interface StackFrame {
    /** The frame of the caller, or null when unknown. */
    StackFrame getDelegateOrNull();
}
