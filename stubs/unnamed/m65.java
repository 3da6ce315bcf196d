// Stand-in for Compose UI text's TextDecoration (renamed).
package unnamed;

public interface m65 {
}
