// Stand-in for Compose animation's VectorizedSpringSpec (renamed): keeps its damping ratio, stiffness and threshold;
// nothing here runs the spring.
package unnamed;

public final class SpringAnimation implements VectorizedSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final AnimVector visibilityThreshold;

    public SpringAnimation(float dampingRatio, float stiffness, AnimVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
