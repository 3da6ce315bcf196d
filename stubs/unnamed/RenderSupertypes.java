// Stand-in for the renderer's lambdas chosen by kind (renamed); 1 renders a supertype.
package unnamed;

public final class RenderSupertypes implements kotlin.jvm.functions.Function1 {
    public final DescriptorRenderer renderer;
    public final byte kind;

    public RenderSupertypes(DescriptorRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type) {
        return renderer.renderType((ReturnType) type);
    }
}
