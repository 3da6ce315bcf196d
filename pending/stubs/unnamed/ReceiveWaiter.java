// Stand-in for a renamed library class (ReceiveWaiter).
package unnamed;

public class ReceiveWaiter {
}
