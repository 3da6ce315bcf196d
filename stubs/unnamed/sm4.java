// Stand-in for kotlinx.serialization's SerialDescriptor (renamed): its serial name (b) and kind (m).
package unnamed;

public interface sm4 {
    /** serialName. */
    String b();

    /** kind. */
    Object m();
}
