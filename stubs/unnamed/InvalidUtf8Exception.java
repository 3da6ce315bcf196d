// Stand-in for protobuf's InvalidProtocolBufferException thrown on malformed UTF-8.
package unnamed;

import java.io.IOException;

public final class InvalidUtf8Exception extends IOException {
    public InvalidUtf8Exception(String message) {
        super(message);
    }

    public InvalidUtf8Exception() {
        this("Protocol message had invalid UTF-8.");
    }
}
