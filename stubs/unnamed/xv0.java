// Stand-in for kotlin-reflect's override strategy that collects results (renamed).
package unnamed;

import java.util.LinkedHashSet;

public final class xv0 {
    public final h61 reporter;
    public final LinkedHashSet result;
    public final boolean isStatic;

    public xv0(h61 reporter, LinkedHashSet result, boolean isStatic) {
        this.reporter = reporter;
        this.result = result;
        this.isStatic = isStatic;
    }

    /** addFakeOverride */
    public void a(Object member) {
        result.add(member);
    }
}
