// Stand-in for a renamed library class (HookRegistration).
package unnamed;

public class HookRegistration {
}
