// Stand-in for Compose animation's VectorizedSpringSpec (renamed): a spring per dimension of the animated vector.
package unnamed;

public final class SpringAnimation implements FiniteAnimation {
    public final float dampingRatio;
    public final float stiffness;
    /** One spring per dimension when a visibility threshold is given, else null. */
    private final FloatSpring[] springs;
    /** The spring every dimension shares when no threshold is given. */
    private final FloatSpring shared;
    private AnimVector valueVector;
    private AnimVector velocityVector;
    private AnimVector endVelocityVector;

    public SpringAnimation(float dampingRatio, float stiffness, AnimVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        if (visibilityThreshold != null) {
            this.springs = new FloatSpring[visibilityThreshold.size()];
            for (int i = 0; i < this.springs.length; i++) {
                this.springs[i] = new FloatSpring(dampingRatio, stiffness, visibilityThreshold.get(i));
            }
            this.shared = null;
        } else {
            this.springs = null;
            this.shared = new FloatSpring(dampingRatio, stiffness, FloatSpring.DEFAULT_THRESHOLD);
        }
    }

    private FloatSpring spring(int index) {
        return this.springs != null ? this.springs[index] : this.shared;
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        if (this.valueVector == null) {
            this.valueVector = initialValue.newInstance();
        }
        for (int i = 0; i < this.valueVector.size(); i++) {
            this.valueVector.set(spring(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return this.valueVector;
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        if (this.velocityVector == null) {
            this.velocityVector = initialVelocity.newInstance();
        }
        for (int i = 0; i < this.velocityVector.size(); i++) {
            this.velocityVector.set(spring(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return this.velocityVector;
    }

    /** The longest duration among the dimensions. */
    @Override
    public long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long duration = 0L;
        for (int i = 0; i < initialValue.size(); i++) {
            duration = Math.max(duration, spring(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    @Override
    public AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        if (this.endVelocityVector == null) {
            this.endVelocityVector = initialVelocity.newInstance();
        }
        for (int i = 0; i < this.endVelocityVector.size(); i++) {
            this.endVelocityVector.set(spring(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return this.endVelocityVector;
    }
}
