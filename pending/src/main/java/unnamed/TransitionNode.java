/*
 * A tree node that carries a transition target together with the shared scope holder and the owner
 * resolver. Construction registers a child handler for this node and its target with the owner.
 * Children from createChild and nodes from resolveSpec and beginTransition are all cast to
 * TransitionNode, so the base class must return instances of this type. resolveSpec resolves the
 * target against the new node's scope data. It returns null when that gives nothing; otherwise it
 * stores the resolved target on the new node.
 */
package unnamed;

public final class TransitionNode extends NodeBase implements Transitional {
    public static final Marker DEFAULT_SPEC;
    public final BaseResolver owner;
    public final ScopeHolder scope;
    public TransitionTarget target;

    @Override
    public final ChainedResult getScope() {
        return scope;
    }

    @Override
    public final TreeCollection toTransition() {
        // Each transition accessor returns the base class's transition cast to TransitionNode, and
        // getClass makes a null transition fail at once with NullPointerException.
        TransitionBase node = super.getTransition();
        node.getClass();
        return (TransitionNode) node;
    }

    @Override
    public final TransitionBase getTransition() {
        TransitionBase node = super.getTransition();
        node.getClass();
        return (TransitionNode) node;
    }

    public TransitionNode(BaseResolver owner, ScopeHolder scope, TransitionTarget target, TransitionNode parent, ChildInfo childInfo, int level, ChildOptions options) {
        super(level, childInfo, scope, parent, Defaults.INITIAL, options);
        this.owner = owner;
        this.scope = scope;
        // The handler is built with false and registered with the owner through Registrar before
        // the target field is assigned.
        ChildHandler stateSetter = new ChildHandler((byte) 20, this, target, false);
        owner.getClass();
        new Registrar(owner, stateSetter);
        this.target = target;
    }

    @Override
    public final TransitionBaseType getTransitionBase() {
        TransitionBase node = super.getTransition();
        node.getClass();
        return (TransitionNode) node;
    }

    @Override
    public final NodeBase createChild(int level, ChildInfo childInfo, ChainedResult result, TransitionBase parent, Member member, ChildOptions options) {
        result.getClass();
        // Every child is built at level 1 with this node's scope and current target, whatever
        // nonzero level is passed; a level of 0 throws NullPointerException.
        if (level != 0) {
            childInfo.getClass();
            ScopeHolder scope = this.scope;
            TransitionTarget target = this.target;
            return new TransitionNode(owner, scope, target, this, childInfo, 1, options);
        }
        throw null;
    }

    @Override
    public final TransitionNode resolveSpec(SpecInput input) {
        input.getClass();
        TransitionBase node = super.resolveSpec(input);
        node.getClass();
        TransitionNode node2 = (TransitionNode) node;
        ScopeData scopeData = node2.scopeData;
        scopeData.getClass();
        // The target is resolved using the scope data of the node the base class returned, not
        // this node's own scope data.
        TransitionTarget resolved = this.target.getTransition().resolveSpec(SpecInput.of(scopeData));
        if (resolved == null) {
            return null;
        }
        // Only the new node gets the resolved target; this node keeps its own.
        node2.target = resolved;
        return node2;
    }

    @Override
    public final TransitionBaseType resolve(SpecInput input) {
        return resolveSpec(input);
    }

    @Override
    public final TreeCollection beginTransition(ChainedResult parent, Request request, Listener listener) {
        listener.getClass();
        // The builder starts from the empty spec and gets the parent, request and listener, state
        // 2 and detached false; the factory it carries then builds the node.
        ResumableBuilder builder = createBuilder(SpecInput.EMPTY);
        builder.parent = parent;
        builder.request = request;
        builder.listener = listener;
        builder.state = 2;
        builder.detached = false;
        AppHelpersProvider appHelper = builder.factory;
        NodeBase build = appHelper.build(builder);
        build.getClass();
        return (TransitionNode) build;
    }

    @Override
    public final ScopeData getConfig() {
        // Throws NullPointerException through getClass when no scope data is set.
        ScopeData config = this.scopeData;
        config.getClass();
        return config;
    }

    @Override
    public final ScopeRef getScopeRef() {
        return scope;
    }

    static {
        Marker transitionSpec = new Marker((byte) 8);
        DEFAULT_SPEC = transitionSpec;
    }
}
