// Stand-in for the scope a renamed Compose slot lambda hands its content (a layout's content scope).
package unnamed;

public interface FrameSlot {
}
