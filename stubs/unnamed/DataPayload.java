// Stand-in for a data payload of a keyed action.
package unnamed;

public interface DataPayload extends Payload {
}
