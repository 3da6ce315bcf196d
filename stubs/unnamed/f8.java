// Stand-in for the Compose runtime's derivedStateOf read recorder (a renamed lambda): each state read during a
// calculation becomes a dependency, kept at the shallowest nesting depth it was read at.
package unnamed;

import kotlin.Unit;

public final class f8 implements nh1 {
    private final DerivedState state;
    private final yt1 level;
    private final p63 dependencies;
    private final int baseLevel;

    public f8(DerivedState state, yt1 level, p63 dependencies, int baseLevel) {
        this.state = state;
        this.level = level;
        this.dependencies = dependencies;
        this.baseLevel = baseLevel;
    }

    @Override
    public Object G(Object value) {
        if (value == state) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (value instanceof cz4) {
            int depth = level.a - baseLevel;
            dependencies.set(value, Math.min(depth, dependencies.getOrDefault(value, Integer.MAX_VALUE)));
        }
        return Unit.INSTANCE;
    }
}
