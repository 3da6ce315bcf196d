// Stand-in for Compose UI's Owner / root node (renamed).
package unnamed;

public interface ob3 {
}
