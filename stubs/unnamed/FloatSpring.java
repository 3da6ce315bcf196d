// Stand-in for Compose animation's FloatSpringSpec (renamed): a damped spring of unit mass on one float, solved in closed form.
package unnamed;

public final class FloatSpring implements FloatAnim {
    /** Spring.DefaultDisplacementThreshold: the distance at which a spring counts as settled. */
    public static final float DEFAULT_THRESHOLD = 0.01f;
    /** The longest duration in milliseconds that still fits in nanoseconds. */
    private static final long MAX_MILLIS = Long.MAX_VALUE / 1_000_000L;

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        if (stiffness <= 0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        if (dampingRatio < 0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (motion(initialValue - targetValue, initialVelocity, playTimeNanos / 1_000_000L)[0] + targetValue);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) motion(initialValue - targetValue, initialVelocity, playTimeNanos / 1_000_000L)[1];
    }

    /** A spring comes to rest at its target. */
    @Override
    public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }

    /** The time until the spring stays within the visibility threshold of its target. */
    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        long millis;
        if (this.dampingRatio == 0f) {
            millis = MAX_MILLIS;
        } else {
            double seconds = settleSeconds(this.stiffness, this.dampingRatio,
                    (initialValue - targetValue) / this.visibilityThreshold, initialVelocity / this.visibilityThreshold);
            millis = (long) (seconds * 1000.0);
        }
        return millis * 1_000_000L;
    }

    /** Displacement from the target and velocity after elapsedMillis, from displacement d0 and velocity v0. */
    private double[] motion(double d0, double v0, long elapsedMillis) {
        double t = elapsedMillis / 1000.0;
        double zeta = this.dampingRatio;
        double omega = Math.sqrt(this.stiffness);
        double decay = -zeta * omega;
        double x;
        double v;
        if (zeta > 1) {
            double spread = omega * Math.sqrt(zeta * zeta - 1);
            double fast = decay - spread;
            double slow = decay + spread;
            double b = (fast * d0 - v0) / (fast - slow);
            double a = d0 - b;
            x = a * Math.exp(fast * t) + b * Math.exp(slow * t);
            v = a * fast * Math.exp(fast * t) + b * slow * Math.exp(slow * t);
        } else if (zeta == 1) {
            double b = v0 + omega * d0;
            double e = Math.exp(-omega * t);
            x = (d0 + b * t) * e;
            v = -omega * x + b * e;
        } else {
            double damped = omega * Math.sqrt(1 - zeta * zeta);
            double sinPart = (v0 - decay * d0) / damped;
            double e = Math.exp(decay * t);
            double cos = Math.cos(damped * t);
            double sin = Math.sin(damped * t);
            x = e * (d0 * cos + sinPart * sin);
            v = decay * x + e * damped * (sinPart * cos - d0 * sin);
        }
        return new double[] {x, v};
    }

    /**
     * Seconds until a spring started at displacement p and velocity v (both in thresholds) last
     * crosses a displacement of one threshold: the envelope when under-damped, else Newton's
     * method on x(t) from a starting guess past the inflection.
     */
    static double settleSeconds(double stiffness, double zeta, double p, double v) {
        if (p == 0.0 && v == 0.0) {
            return 0.0;
        }
        double c = 2.0 * zeta * Math.sqrt(stiffness);
        double disc = c * c - 4.0 * stiffness;
        double rootPart = disc < 0.0 ? 0.0 : Math.sqrt(disc);
        double r1 = (-c + rootPart) * 0.5;
        double r2 = (-c - rootPart) * 0.5;
        double v0 = p < 0 ? -v : v;
        double p0 = Math.abs(p);
        if (zeta < 1.0) {
            double imaginary = Math.sqrt(Math.abs(disc)) * 0.5;
            double c2 = (v0 - r1 * p0) / imaginary;
            return Math.log(1.0 / Math.hypot(p0, c2)) / r1;
        }
        boolean critical = zeta == 1.0;
        double c1;
        double c2;
        double t1;
        double t2;
        if (critical) {
            c1 = p0;
            c2 = v0 - r1 * c1;
            t1 = Math.log(Math.abs(1.0 / c1)) / r1;
            // t*e^t = const by a few fixed-point steps of Lambert's W.
            double guess = Math.log(Math.abs(1.0 / c2));
            double w = guess;
            for (int i = 0; i <= 5; i++) {
                w = guess - Math.log(Math.abs(w / r1));
            }
            t2 = w / r1;
        } else {
            c2 = (r1 * p0 - v0) / (r1 - r2);
            c1 = p0 - c2;
            t1 = Math.log(Math.abs(1.0 / c1)) / r1;
            t2 = Math.log(Math.abs(1.0 / c2)) / r2;
        }
        double t = !Double.isFinite(t1) ? t2 : !Double.isFinite(t2) ? t1 : Math.max(t1, t2);
        double tInflection = critical ? -(r1 * c1 + c2) / (r1 * c2) : Math.log((c1 * r1) / (-c2 * r2)) / (r2 - r1);
        double offset;
        if (Double.isNaN(tInflection) || tInflection <= 0.0) {
            offset = -1.0;
        } else if (-x(critical, c1, c2, r1, r2, tInflection) < 1.0) {
            // The first crossing is wanted; when the curve starts falling, search from zero.
            if (critical ? (c2 < 0 && c1 > 0) : (c2 > 0.0 && c1 < 0.0)) {
                t = 0.0;
            }
            offset = -1.0;
        } else {
            // Three crossings: start between the inflection and the change of concavity, so the
            // method converges on the last one.
            t = critical ? -(2.0 / r1) - (c1 / c2) : Math.log(-(c2 * r2 * r2) / (c1 * r1 * r1)) / (r1 - r2);
            offset = 1.0;
        }
        if (!critical && Math.abs(dx(critical, c1, c2, r1, r2, t)) < 0.0001) {
            return t;
        }
        double step = Double.MAX_VALUE;
        for (int i = 0; step > 0.001 && i < 100; i++) {
            double next = t - (x(critical, c1, c2, r1, r2, t) + offset) / dx(critical, c1, c2, r1, r2, t);
            step = Math.abs(t - next);
            t = next;
        }
        return t;
    }

    /** x(t): c1*e^(r1*t) + c2*t*e^(r1*t) when critical, else c1*e^(r1*t) + c2*e^(r2*t). */
    private static double x(boolean critical, double c1, double c2, double r1, double r2, double t) {
        return critical ? (c1 + c2 * t) * Math.exp(r1 * t) : c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
    }

    /** x'(t). */
    private static double dx(boolean critical, double c1, double c2, double r1, double r2, double t) {
        return critical ? (c2 * (r1 * t + 1) + c1 * r1) * Math.exp(r1 * t) : c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
    }
}
