// Stand-in for the state of a Ktor server-sent-events session's heartbeat (renamed), the type of the value kept under
// HeartbeatStateKeys' attribute key; nothing in the app makes one, so it has no members.
package unnamed;

public abstract class HeartbeatState {
}
