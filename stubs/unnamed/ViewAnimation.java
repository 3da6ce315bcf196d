// Stand-in for androidx.core's WindowInsetsAnimationCompat (renamed): one running insets animation and its progress.
package unnamed;

public final class ViewAnimation implements ViewTransition {
    public final Progress state = new Progress();

    /** The animation's state: the fraction of it that has run. */
    public static final class Progress {
        public float fraction;

        public void setProgress(float fraction) {
            this.fraction = fraction;
        }
    }
}
