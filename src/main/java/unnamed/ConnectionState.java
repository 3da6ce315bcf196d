/*
 * The four states a printer connection moves between.
 */
package unnamed;

/** The link state of a printer connection. */
public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, STOPPED
}
