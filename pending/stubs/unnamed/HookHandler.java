// Stand-in for a renamed library class (HookHandler).
package unnamed;

public class HookHandler {
}
