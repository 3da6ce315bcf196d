// Stand-in for a renamed merged helper class; here WorkManager's WorkSpec.generationalId().
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** The work spec's id and generation (WorkSpec.generationalId). */
    public static SystemIdInfo toSystemIdInfo(EntityKind spec) {
        return new SystemIdInfo(spec.id, spec.generation);
    }
}
