// Stand-ins for Compose foundation's lazy layout host and scroll pieces (renamed) as the printer utilities name
// them: the item provider (lf2, k52), semantic state (js), prefetch state (zf2), measure policy (id2), the
// semantics element (hf2), the host's content (rf2) and restart block (wp), ScrollState (cj4) with its initializer
// (p83) and rememberSaveable (rj3), and the scroll elements (ms2, ao1, dj4, pj4). The plain-view host neither
// measures nor subcomposes; these carry what the modifiers and layouts were given.
package unnamed

/** LazyLayoutItemProvider. */
interface lf2

/** LazyLayoutSemanticState. */
interface js

/** The item provider factory a lazy layout is given. */
interface k52

/** LazyLayoutPrefetchState. */
interface zf2

/** LazyLayoutMeasurePolicy. */
interface id2

/** A modifier element carrying its parts; folds see it as one element. */
abstract class CarriedElement : ps2 {
    override fun a(operation: CoroutineBlock, acc: Any?): Any? = operation.invoke(acc, this)

    override fun b(predicate: Callback2): Boolean = predicate.invoke(this) == true
}

/** The lazy layout semantics element: the provider, state and orientation its semantics read. */
class hf2(@JvmField val provider: lf2, @JvmField val state: js, @JvmField val orientation: mi3) : CarriedElement()

/** The lazy layout host's content: state, modifier, measure policy and the latest provider (kind 0). */
class rf2(
    @JvmField val state: zf2,
    @JvmField val modifier: ps2,
    @JvmField val scheduler: id2,
    @JvmField val provider: Any?,
    @JvmField val kind: Byte,
) : qh1 {
    /** Content(composer, changed): the plain-view host subcomposes no lazy items here. */
    override fun B(first: Any?, second: Any?): Any? = kotlin.Unit
}

/** The lazy layout host's restart block: composes the host again with the same arguments. */
class wp(
    @JvmField val provider: k52,
    @JvmField val modifier: ps2,
    @JvmField val state: zf2,
    @JvmField val scheduler: id2,
    @JvmField val changed: Int,
) : qh1 {
    override fun B(first: Any?, second: Any?): Any? {
        // Passes changed with bit 0 set, as a Compose restart block does, so the host is composed
        // again with the same arguments.
        hostLayout(provider, modifier, state, scheduler, first as ej1, changed or 1)
        return kotlin.Unit
    }
}

/** ScrollState: the scroll position in pixels (value) and the source of its drag interactions (e). */
class cj4(initial: Int) {
    /**
     * A plain field rather than snapshot state as in Compose, so changing it triggers no
     * recomposition.
     */
    @JvmField var value: Int = initial
    @JvmField val e: InteractionEventSource = object : InteractionEventSource {}

    companion object {
        /** Saver: keeps the position. */
        @JvmField val k: Any = "ScrollState.Saver"
    }
}

/** A lambda chosen by kind; kind 22 makes a ScrollState at 0. */
class p83(@JvmField val kind: Byte) : dh1 {
    override fun f(): Any? = when (kind.toInt()) {
        22 -> cj4(0)
        else -> throw IllegalStateException("p83 kind $kind")
    }
}

/** rememberSaveable. */
object rj3 {
    /** The value init made, kept in the composition while the inputs stay the same. */
    @JvmStatic
    fun t(inputs: Array<Any?>, saver: Any?, init: dh1, composer: ej1, changed: Int): Any? {
        var changedInputs = false
        for (input in inputs) {
            changedInputs = changedInputs or composer.f(input)
        }
        var held = composer.K()
        if (changedInputs || held === ec0.a) {
            held = init.f()
            composer.f0(held)
        }
        return held
    }
}

/** Modifier's companion: the empty modifier (a). */
object ms2 {
    @JvmField val a: ps2 = object : ps2 {
        override fun a(operation: CoroutineBlock, acc: Any?): Any? = acc

        override fun b(predicate: Callback2): Boolean = true
    }
}

/** The clip setting a scroll container is given (c: clip to the container's bounds). */
object ao1 {
    @JvmField val c: Any = ScrollClipSetting.ClipToBounds
}

/** How a scroll container clips its content. */
enum class ScrollClipSetting { ClipToBounds }

/** The scroll container clip element with its setting. */
class ScrollClip(@JvmField val setting: Any?) : CarriedElement()

/** The scrollable element: state, orientation and the flags it was given. */
class dj4(
    @JvmField val overscroll: Any?,
    @JvmField val flingBehavior: Any?,
    @JvmField val interactionSource: InteractionEventSource?,
    @JvmField val orientation: mi3,
    @JvmField val state: cj4,
    @JvmField val bringIntoView: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val useLocalOverscroll: Boolean,
) : CarriedElement()

/** The scrolling layout element: lays its content out at the state's position. */
class pj4(@JvmField val state: cj4) : CarriedElement()
