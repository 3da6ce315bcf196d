// Stand-in for a drawing host's serializer.
package unnamed;

public interface Serializer {
}
