// Stand-in for a renamed library class (StartupTimer).
package unnamed;

public class StartupTimer {
}
