// Stand-in for a renamed library class (SendWaiter).
package unnamed;

public class SendWaiter {
}
