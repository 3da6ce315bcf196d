// Stands in for protobuf's InvalidProtocolBufferException (renamed): only the called member.
package unnamed;

import java.io.IOException;

public class aw1 extends IOException {
    public aw1(String description) {
        super(description);
    }

    /** The error for bytes that are not valid UTF-8. */
    public static aw1 a() {
        return new aw1("Protocol message had invalid UTF-8.");
    }
}
