// Stand-in for a renamed Ktor call handle kept across a suspension.
package unnamed;

public class CallHandle {
}
