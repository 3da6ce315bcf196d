// Stand-in for the Kotlin standard library's kotlin.system.ProcessKt (owner of exitProcess).
package unnamed;

public final class ProcessExit {
    private ProcessExit() {
    }
}
