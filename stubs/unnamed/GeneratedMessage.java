// Stands in for protobuf's generated message base (renamed).
package unnamed;

public abstract class GeneratedMessage {
}
