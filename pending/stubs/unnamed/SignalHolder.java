// Stand-in for a renamed library class (SignalHolder).
package unnamed;

public class SignalHolder {
}
