// Stand-in for Compose UI's Density (renamed).
package unnamed;

public interface jt0 {
}
