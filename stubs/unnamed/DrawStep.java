// Stand-in for a renamed draw-behind step of a shape with a radius; only the members the app calls.
package unnamed;

public final class DrawStep {

    public final float radius;
    public final ShapeData shape;
    public final KeyedAction action;

    public DrawStep(float radius, ShapeData shape, KeyedAction action) {
        this.radius = radius;
        this.shape = shape;
        this.action = action;
    }
}
