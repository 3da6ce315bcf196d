// Stand-in for protobuf-lite's Schema (renamed): writes a message through a writer.
package unnamed;

public interface ProtoPacker {
    void write(Message message, Wrapper writer);
}
