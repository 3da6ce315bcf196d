// Stand-in for a renamed library piece: CoroutineContextMain.
package unnamed;

public class CoroutineContextMain {
}
