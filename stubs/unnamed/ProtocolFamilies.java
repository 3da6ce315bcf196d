// Stand-in for Netty's ProtocolFamilyConverter: maps an IP family to the JDK's ProtocolFamily.
package unnamed;

import io.netty.channel.socket.InternetProtocolFamily;
import java.net.ProtocolFamily;

public final class ProtocolFamilies {
    private ProtocolFamilies() {
    }

    @SuppressWarnings("deprecation")
    public static ProtocolFamily convert(IpFamily family) {
        return InternetProtocolFamily.valueOf(family.name()).toSocketProtocolFamily().toJdkFamily();
    }
}
