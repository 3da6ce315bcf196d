// Stand-in for a renamed merged helper class; here kotlin.coroutines' element lookup, removal and join.
package unnamed;

public final class Brush {
    private Brush() {
    }

    /** CoroutineContext.Element.get: element when it is stored under key, else null. */
    public static ContextElement2 findElement(ContextElement2 element, ContextKey key) {
        return ContextElement2.find(element, key);
    }

    /** CoroutineContext.Element.minusKey. */
    public static aj0 removeKey(ContextElement2 element, ContextKey key) {
        return ContextElement2.minus(element, key);
    }

    /** CoroutineContext.plus with element on the left. */
    public static aj0 combine(ContextElement2 element, aj0 context) {
        return ContextElement2.plus(element, context);
    }

    /** findElement under a second name. */
    public static ContextElement2 getElement(ContextElement2 element, ContextKey key) {
        return findElement(element, key);
    }

    /** removeKey under a second name. */
    public static aj0 minusElementKey(ContextElement2 element, ContextKey key) {
        return removeKey(element, key);
    }

    /** combine under a second name. */
    public static aj0 plusContext(ContextElement2 element, aj0 context) {
        return combine(element, context);
    }

    /** RectangleShape (Compose UI), merged here. */
    public static final ShapeSpec rectangle = new ShapeSpec("RectangleShape");

    /** CompositionLocalMap.read: the value provided for key in locals, else the key's default. */
    public static Object readLocal(LocalMap locals, LocalKey key) {
        if (locals instanceof LocalValueMap && ((LocalValueMap) locals).values.containsKey(key)) {
            return ((LocalValueMap) locals).get(key);
        }
        return key.get();
    }

    /** The key of the width (an int, in pixels) a property writer sets from its target's size. */
    public static final String widthKey = "width";

    /** The key of the fraction (a float) a property writer sets beside the width. */
    public static final String fractionKey = "fraction";
}
