/*
 * Holds layout, target, bound and paint values for a node on top of PropertiesBase; getTarget
 * falls back to the inherited target whenever none is set here.
 */
package unnamed;

public final class NodeProperties extends PropertiesBase {
    public LayoutSpec layoutSpec;
    public PropertyTarget target;
    public ParsedLayers leftBound;
    public ParsedLayers rightBound;
    public MqttSimpleAuth paint;

    @Override
    public final PropertyTarget getTarget() {
        PropertyTarget target = this.target;
        return target == null ? super.getTarget() : target;
    }

    @Override
    public final PropertiesBase copyWith(PropertyUpdate updated) {
        return (NodeProperties) super.copyWith(updated);
    }
}
