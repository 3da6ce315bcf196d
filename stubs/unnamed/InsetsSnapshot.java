// Stand-in for androidx.core's WindowInsetsCompat as insets animations pass it on.
package unnamed;

public interface InsetsSnapshot {
}
