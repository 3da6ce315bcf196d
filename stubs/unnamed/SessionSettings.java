// Stand-in for Netty's OpenSslEngineMap (renamed): the engines a session cache serves.
package unnamed;

public interface SessionSettings {
}
