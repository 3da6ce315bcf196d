// Stand-in for Compose UI's node helpers as a content-less layout calls them: Composer.materialize and the
// ComposeUiNode setters.
package unnamed

object NodeSupport {
    /** Composer.materialize(modifier): this renderer has no composed modifier factories, so the chain is already final. */
    @JvmStatic
    fun materialize(composer: Renderer, modifier: ModifierChain): ModifierChain = modifier
}

/** The ComposeUiNode setters (the same setters as fu's). */
object NodeSetters {
    @JvmField val MEASURE_POLICY: NodeSetter = fu.R
    @JvmField val LOCALS: NodeSetter = fu.Q
    @JvmField val MODIFIER: NodeSetter = fu.P
    @JvmField val KEY_HASH: NodeSetter = fu.S
}
