// Stand-in for kotlin-reflect's TypeAttributes (renamed): k is Empty.
package unnamed;

public final class nd5 {
    public static final nd5 k = new nd5();

    private nd5() {
    }
}
