// Stand-in for Compose UI graphics' Brush (renamed).
package unnamed;

public interface zs {
}
