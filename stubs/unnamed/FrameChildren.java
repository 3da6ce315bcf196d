// Stand-in for a renamed library list of child frames, shared by a frame and its descendants.
package unnamed;

import java.util.ArrayList;

public final class FrameChildren extends ArrayList {
}
