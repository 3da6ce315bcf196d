// Stand-in for the renamed kotlin.coroutines CoroutineContext.Element.
package unnamed;

public interface ContextElement2 extends aj0 {
    /** The key this element is stored under; elements that name none have no key. */
    default ContextKey getKey() {
        return null;
    }

    /** get: this element when its key is key, else null. */
    default ContextElement2 A(ContextKey key) {
        return find(this, key);
    }

    /** fold: operation applied to initial and this element. */
    default Object G(CoroutineBlock operation, Object initial) {
        return operation.invoke(initial, this);
    }

    /** minusKey: the empty context when this element is stored under key, else this element. */
    default aj0 J(ContextKey key) {
        return minus(this, key);
    }

    /** plus: context with this element added (a real Kotlin context joins the real one). */
    default aj0 w(aj0 context) {
        return plus(this, context);
    }

    /** get under its plain name, as A. */
    default ContextElement2 get(ContextKey key) {
        return A(key);
    }

    /** fold under its plain name, as G. */
    default Object fold(FlowSource operation, Object initial) {
        return G(operation, initial);
    }

    /** minusKey under its plain name, as J. */
    default aj0 minusKey(ContextKey key) {
        return J(key);
    }

    /** plus under its plain name, as w. */
    default aj0 plus(aj0 context) {
        return w(context);
    }

    /** element when its key is key, else null. */
    static ContextElement2 find(ContextElement2 element, ContextKey key) {
        return key != null && key.equals(element.getKey()) ? element : null;
    }

    /** The empty context when element is stored under key, else element. */
    static aj0 minus(ContextElement2 element, ContextKey key) {
        return find(element, key) != null ? KotlinContext.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) : element;
    }

    /** element added to context: context itself when it already holds it, element alone onto an empty one. */
    static aj0 plus(ContextElement2 element, aj0 context) {
        if (context instanceof KotlinContext) {
            kotlin.coroutines.CoroutineContext real = ((KotlinContext) context).delegate;
            if (real == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            // Kotlin's plus lets the right-hand context win on a shared key, but here element is
            // added last, so element wins.
            if (element instanceof kotlin.coroutines.CoroutineContext) {
                return KotlinContext.of(real.plus((kotlin.coroutines.CoroutineContext) element));
            }
        }
        if (context == element || context == null) {
            return element;
        }
        // On a shared key this keeps element, where Kotlin keeps context; any other pair throws
        // below, where Kotlin combines the two.
        if (context instanceof ContextElement2 && element.getKey() != null
                && element.getKey().equals(((ContextElement2) context).getKey())) {
            return element;
        }
        throw new UnsupportedOperationException("cannot join " + element + " onto " + context);
    }
}
