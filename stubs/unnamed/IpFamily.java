// Stand-in for Netty's InternetProtocolFamily (IPv4 or IPv6).
package unnamed;

public enum IpFamily {
    IPv4, IPv6
}
