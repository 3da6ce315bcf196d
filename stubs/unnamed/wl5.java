// Stand-in for Compose UI's ViewConfiguration (renamed).
package unnamed;

public interface wl5 {
}
