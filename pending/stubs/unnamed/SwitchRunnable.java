// Stand-in for a renamed library piece: SwitchRunnable.
package unnamed;

public class SwitchRunnable {
}
