// Stand-in for a payload handed to a keyed action.
package unnamed;

public interface Payload {
}
