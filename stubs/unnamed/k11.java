// Stand-in for Compose UI graphics' DrawStyle (renamed).
package unnamed;

public interface k11 {
}
