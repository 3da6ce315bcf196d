// Stand-in for a renamed library class (CallbackHost).
package unnamed;

public class CallbackHost {
}
