// Stand-in for a renamed library root object a tree frame refers to.
package unnamed;

public interface FrameRoot {
}
