// Stand-in for Compose UI's DelegatableNode (renamed).
package unnamed;

public interface ss0 {
}
