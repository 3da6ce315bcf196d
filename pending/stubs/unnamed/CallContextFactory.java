// Stand-in for a renamed library class (CallContextFactory).
package unnamed;

public class CallContextFactory {
}
