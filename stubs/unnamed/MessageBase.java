// Stands in for protobuf's AbstractMessageLite (renamed).
package unnamed;

public abstract class MessageBase {
}
