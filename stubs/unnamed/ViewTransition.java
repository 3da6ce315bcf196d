// Stand-in for androidx.core's WindowInsetsAnimationCompat (one running insets animation).
package unnamed;

public interface ViewTransition {
}
