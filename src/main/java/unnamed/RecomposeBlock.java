/*
 * Two-argument function that replays a compose call with its captured arguments. It casts the
 * first argument to a Renderer and unboxes the second without using its value. It then calls
 * FilePathFactory.compose with the stored fields and flags that have their lowest bit set and pass
 * through updateChangedFlags. It returns UnitValue.INSTANCE.
 */
package unnamed;

public final class RecomposeBlock extends FunctionBase implements CoroutineBlock
{
    public final AnimationConfig animation;
    public final int flags;
    public final BindingContext context;
    public final StateValue state;
    public final StateSaver saver;
    public final Callback2 content;
    public final ScopeOwner scopeOwner;
    
    public RecomposeBlock(final BindingContext context, final Callback2 content, final StateValue state, final StateSaver saver, final ScopeOwner scopeOwner, final AnimationConfig animation, final int flags) {
        super(2);
        this.context = context;
        this.content = content;
        this.state = state;
        this.saver = saver;
        this.scopeOwner = scopeOwner;
        this.animation = animation;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Throws ClassCastException if the first argument is not a Renderer.
        final Renderer renderer = (Renderer)o;
        ((Number)o2).intValue();
        // OR-ing 0x1 sets only the lowest bit before the update: flags 6 become 7, and flags 7
        // stay 7.
        FilePathFactory.compose(this.context, this.content, this.state, this.saver, this.scopeOwner, this.animation, renderer, JsonFieldFactory.updateChangedFlags(this.flags | 0x1));
        return UnitValue.INSTANCE;
    }
}
