// Stand-in for a renamed library piece: Timer.
package unnamed;

public class Timer {
}
