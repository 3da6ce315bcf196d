// Stand-in for Compose UI's Alignment (renamed).
package unnamed;

public interface j8 {
}
