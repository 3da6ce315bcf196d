/*
 * Mutable set of layer transform values. Scales start at 1, cameraDistance at 8, translations,
 * rotations and shadowElevation at 0, and transformOrigin at TransformOriginConstants.CENTER.
 */
package unnamed;

public final class GraphicsLayerState {
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float cameraDistance = 8.0F;
    public long transformOrigin;

    public GraphicsLayerState() {
        long center = TransformOriginConstants.CENTER;
        this.transformOrigin = center;
    }
}
