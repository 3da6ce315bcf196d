// Stand-in for a renamed library piece: CoroutineLauncher.
package unnamed;

public class CoroutineLauncher {
}
