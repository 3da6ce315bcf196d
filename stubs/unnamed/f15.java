// Stand-in for Compose UI's SubcomposeMeasureScope (renamed): a measure scope that can compose slot content while measuring.
package unnamed;

import java.util.List;

public interface f15 extends SessionOpener {
    /** subcompose: composes content for slotId and returns the measurables it emitted. */
    List H(Object content, Object slotId);
}
