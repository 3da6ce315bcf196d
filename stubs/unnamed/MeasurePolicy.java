// Stand-in for Compose UI's MeasurePolicy (renamed): measures a layout's children under constraints.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(SessionOpener scope, List measurables, long constraints);
}
