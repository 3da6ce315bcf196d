// Stand-in for Compose UI's Canvas (renamed).
package unnamed;

public interface m00 {
}
