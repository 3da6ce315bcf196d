// Stand-in for a renamed library content node a LabelProvider describes.
package unnamed;

public interface ContentNode {
}
