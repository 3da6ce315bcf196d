/*
 * Adapts the platform window-insets animation callback to an InsetsCallbackCompat owner. Each
 * platform animation is mapped to an InsetsAnimationState that is created the first time any
 * callback sees it. Every callback forwards that state to the owner, and onEnd then drops the
 * mapping. onProgress refreshes each state's fraction and hands the owner one reused, read-only
 * list of states. onStart converts the owner's returned bounds back into platform Bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsCallbackCompat owner;
    /**
     * Keys are platform animations and values are their states. stateFor adds entries and onEnd
     * removes them, so a state lives from the first callback for an animation until its end.
     */
    public final HashMap stateByAnimation = new HashMap<>();
    /**
     * Scratch list refilled on every onProgress call. The same instance is kept after the first
     * call.
     */
    public ArrayList mutableAnimations;
    /**
     * Read-only view over mutableAnimations. It is built once with the buffer and handed to the
     * owner on every progress call.
     */
    public List animations;

    public InsetsAnimationCallback(InsetsCallbackCompat owner) {
        // The platform base class receives the dispatch mode the owner carries.
        super(owner.dispatchMode);
        this.owner = owner;
    }

    /**
     * Looks up the state for an animation, or creates one with zeroed fields whose impl wraps the
     * platform animation. The new state is stored, so later calls for the same animation get the
     * same object.
     */
    public final InsetsAnimationState stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap;
        hashMap = this.stateByAnimation;
        InsetsAnimationState state = (InsetsAnimationState) hashMap.get(windowInsetsAnimation);
        if (state == null) {
            state = new InsetsAnimationState(0, null, 0L);
            state.impl = new InsetsAnimationImpl(windowInsetsAnimation);
            hashMap.put(windowInsetsAnimation, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onEnd(stateFor(windowInsetsAnimation));
        // Removal comes after the owner's onEnd so the owner still receives the same state object
        // it saw during progress.
        this.stateByAnimation.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onPrepare(stateFor(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.mutableAnimations;
        if (arrayList == null) {
            // The initial capacity is the size of the first progress list. The view is wrapped
            // once around this buffer, so later calls only clear and refill it.
            ArrayList created = new ArrayList(list.size());
            this.mutableAnimations = created;
            this.animations = Collections.unmodifiableList(created);
        } else {
            arrayList.clear();
        }
        // The loop runs from the last element to the first, so the order is reversed: a platform
        // list [a, b] becomes [state(b), state(a)]. Each state's impl gets the animation's current
        // fraction before the owner sees it.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            InsetsAnimationState state = stateFor(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            state.impl.setFraction(fraction);
            this.mutableAnimations.add(state);
        }
        // The platform insets are wrapped for the owner, and the owner's returned compat insets
        // are unwrapped back to platform insets.
        return this.owner.onProgress(InsetsCompat.wrap(windowInsets, null), this.animations).unwrap();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        BoundsCompat result = this.owner.onStart(stateFor(windowInsetsAnimation), new BoundsCompat(bounds));
        result.getClass();
        BoundsHelper.prepare();
        // Both the lower and upper bounds from the owner's result are converted to platform insets
        // before the platform Bounds is built.
        return BoundsHelper.create(((InsetValues) result.lowerBound).toPlatform(), ((InsetValues) result.upperBound).toPlatform());
    }
}
