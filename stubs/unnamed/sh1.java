// Stand-in for the Kotlin standard library's Function4 (renamed): a suspend lambda of three parameters and
// its continuation, such as a status page handler taking the call, the content and the status code.
package unnamed;

public interface sh1 {
    /** Runs the function with its four arguments (the last one the continuation of a suspend lambda). */
    Object O(Object first, Object second, Object third, Object fourth);
}
