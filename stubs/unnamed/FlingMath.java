// Stand-in for Compose foundation's FlingCalculator (renamed): a fling's duration and distance from its start velocity,
// by the platform scroller's spline physics.
package unnamed;

public final class FlingMath implements DecaySource {
    private static final float GRAVITY_EARTH = 9.80665f;
    private static final float INCHES_PER_METER = 39.37f;
    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    public final float friction;
    public final float density;
    private final float physicalCoefficient;

    public FlingMath(float friction, float density) {
        this.friction = friction;
        this.density = density;
        this.physicalCoefficient = GRAVITY_EARTH * INCHES_PER_METER * density * 160f * 0.84f;
    }

    /** The plan of a fling starting at velocity (px/s). */
    public Plan plan(float velocity) {
        double l = Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient));
        double decelMinusOne = DECELERATION_RATE - 1.0;
        long duration = (long) (1000.0 * Math.exp(l / decelMinusOne));
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l));
        return new Plan(velocity, distance, duration);
    }

    /** FlingInfo: start velocity, total distance (px) and duration (ms). */
    public static final class Plan {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public Plan(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }
    }
}
