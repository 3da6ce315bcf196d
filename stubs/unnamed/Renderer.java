// Stand-in for the Compose runtime's Composer (ComposerImpl), the part the compiled composables call; the name is shared with kotlin-reflect's DescriptorRenderer.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Runs composable functions and keeps what they remember. Each group (restart, replace, movable or
 * node group) is kept under its parent by call order and key; remembered values and changed()
 * inputs are slots of the current group, read in call order. Nodes are Android views: a node group
 * keeps its view across passes, and at its end the view's children are set to the views emitted
 * inside it. A state read during a pass re-runs the whole composition on the main looper when it
 * changes. It never skips: shouldExecute is always true, so every pass emits the full tree.
 */
public final class Renderer {
    /** Key of node groups, as in Compose. */
    public static final int NODE_KEY = 125;

    private static final ThreadLocal<Renderer> CURRENT = new ThreadLocal<>();

    /** One group of the slot table. */
    static final class Group {
        final int key;
        final Object dataKey;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        Group parent;
        int slotCursor;
        int childCursor;
        boolean isNode;
        boolean detached;
        View node;
        RestartScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** The views emitted under one node during the current pass. */
    static final class Frame {
        final ViewGroup parent;
        final List<View> emitted = new ArrayList<>();

        Frame(ViewGroup parent) {
            this.parent = parent;
        }
    }

    private final ViewGroup rootView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> localScopes = new ArrayList<>();
    private Group root = new Group(0, null);
    private Group currentGroup;
    private Object content;
    private boolean composing;
    private volatile boolean pending;
    private volatile boolean disposed;

    /** True while the node group just started is new (its node must be created). */
    public boolean inserting;
    /** Hash of the keys from the root to the current group (also under the names compoundKeyHash and compositeKey). */
    public long compoundKey;
    public long compoundKeyHash;
    public long compositeKey;
    /** Depth counter kept for callers that nest work inside a pass. */
    public int nestedCount;
    /** The coroutine context the composition's effects run in. */
    public final EffectContext effectContext = new EffectContext();

    public Renderer(ViewGroup rootView) {
        this.rootView = rootView;
        this.currentGroup = root;
    }

    /** The renderer composing on this thread, or null outside a pass. */
    public static Renderer current() {
        return CURRENT.get();
    }

    // ---- composition passes ----

    /** Sets the root content (a composable taking the renderer and changed flags) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        this.disposed = false;
        compose();
    }

    /** Runs the root content again: one full pass over the slot table. */
    public void compose() {
        if (disposed || content == null || composing) {
            return;
        }
        pending = false;
        Renderer previous = CURRENT.get();
        CURRENT.set(this);
        composing = true;
        try {
            frames.clear();
            frames.add(new Frame(rootView));
            localScopes.clear();
            currentGroup = root;
            root.slotCursor = 0;
            root.childCursor = 0;
            setCompoundKey(0);
            invokeComposable(content, this, 1);
            truncate(root);
            syncChildren(frames.remove(0));
        } finally {
            composing = false;
            currentGroup = root;
            if (previous == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(previous);
            }
        }
    }

    /** Schedules a new pass on the main looper (once, however many states changed). */
    public synchronized void invalidate() {
        if (disposed || pending) {
            return;
        }
        pending = true;
        handler.post(this::compose);
    }

    /** Drops the composition: remembered values, scopes and emitted views. */
    public void dispose() {
        disposed = true;
        forgetAll(root);
        root = new Group(0, null);
        currentGroup = root;
        rootView.removeAllViews();
    }

    /**
     * Calls a composable lambda with the given arguments (the renderer and changed flags last), in
     * whichever function form it has.
     */
    @SuppressWarnings("unchecked")
    public static Object invokeComposable(Object lambda, Object... args) {
        if (lambda == null) {
            return null;
        }
        if (args.length == 2 && lambda instanceof CoroutineBlock) {
            return ((CoroutineBlock) lambda).invoke(args[0], args[1]);
        }
        if (args.length == 2 && lambda instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(args[0], args[1]);
        }
        if (args.length == 3 && lambda instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(args[0], args[1], args[2]);
        }
        if (args.length == 3 && (lambda instanceof CoroutineBlock || lambda instanceof kotlin.jvm.functions.Function2)) {
            // Content without a receiver scope, passed where scoped content is allowed.
            return invokeComposable(lambda, args[1], args[2]);
        }
        if (args.length == 1 && lambda instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) lambda).invoke(args[0]);
        }
        if (args.length == 0 && lambda instanceof ValueProvider) {
            return ((ValueProvider) lambda).get();
        }
        if (args.length == 0 && lambda instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<Object>) lambda).invoke();
        }
        if (args.length == 0 && lambda instanceof Runnable) {
            ((Runnable) lambda).run();
            return null;
        }
        throw new IllegalArgumentException("Not a composable of " + args.length + " arguments: " + lambda.getClass().getName());
    }

    // ---- groups ----

    private Group enter(int key, Object dataKey) {
        Group parent = currentGroup;
        Group group = null;
        List<Group> children = parent.children;
        for (int i = parent.childCursor; i < children.size(); i++) {
            Group candidate = children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                group = candidate;
                if (i != parent.childCursor) {
                    children.remove(i);
                    children.add(parent.childCursor, group);
                }
                break;
            }
        }
        boolean isNew = group == null;
        if (isNew) {
            group = new Group(key, dataKey);
            group.parent = parent;
            children.add(parent.childCursor, group);
        }
        parent.childCursor++;
        group.slotCursor = 0;
        group.childCursor = 0;
        inserting = isNew;
        setCompoundKey(Long.rotateLeft(compoundKey, 3) ^ key ^ (dataKey != null ? dataKey.hashCode() : 0));
        currentGroup = group;
        return group;
    }

    private void exit() {
        Group group = currentGroup;
        truncate(group);
        currentGroup = group.parent != null ? group.parent : root;
        setCompoundKey(Long.rotateRight(compoundKey ^ group.key ^ (group.dataKey != null ? group.dataKey.hashCode() : 0), 3));
        inserting = false;
    }

    private void setCompoundKey(long key) {
        compoundKey = key;
        compoundKeyHash = key;
        compositeKey = key;
    }

    /** A remembered value told when the composition no longer holds it (Compose's RememberObserver.onForgotten). */
    public interface Forgettable {
        void onForgotten();
    }

    /** Forgets the children and slots a pass did not reach. */
    private static void truncate(Group group) {
        List<Group> children = group.children;
        while (children.size() > group.childCursor) {
            forgetAll(children.remove(children.size() - 1));
        }
        List<Object> slots = group.slots;
        while (slots.size() > group.slotCursor) {
            forget(slots.remove(slots.size() - 1));
        }
    }

    private static void forgetAll(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            forgetAll(child);
        }
    }

    private static void forget(Object value) {
        if (value instanceof Forgettable) {
            ((Forgettable) value).onForgotten();
        }
    }

    public void startGroup(int key) {
        enter(key, null);
    }

    public void startReplaceGroup(int key) {
        enter(key, null);
    }

    public void startReplaceableGroup(int key) {
        enter(key, null);
    }

    public void startReplace(int key) {
        enter(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        enter(key, dataKey);
    }

    /** Starts a restartable group: the group a composable function body runs in. */
    public Renderer startRestartGroup(int key) {
        Group group = enter(key, null);
        if (group.scope == null) {
            group.scope = new RestartScope(this, key);
        }
        return this;
    }

    public Renderer startRestart(int key) {
        return startRestartGroup(key);
    }

    /** Ends a restartable group and returns its scope, where the caller stores its re-run lambda. */
    public RestartScope endRestartGroup() {
        // Compose's endRestartGroup gives null when the body read no state, but this stub returns
        // the group's scope every time, so the caller always stores its re-run lambda.
        RestartScope scope = currentGroup.scope;
        exit();
        return scope;
    }

    public RestartScope endRestart() {
        return endRestartGroup();
    }

    /** Ends the current group; with isNode true it ends a node group (as endNode). */
    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            exit();
        }
    }

    public void endGroup() {
        exit();
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    /** end in the merged form named after the node it ends (endGroup(isNode)). */
    public void endNode(boolean isNode) {
        endGroup(isNode);
    }

    /** The hash of the keys from the root to the current group, under its Kotlin property name. */
    public long getCompositeKeyHash() {
        return compoundKeyHash;
    }

    public void endReplaceGroup() {
        exit();
    }

    /** endReplaceGroup in the merged form that also ends node groups (as endGroup(isNode)). */
    public void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    public void endReplaceableGroup() {
        exit();
    }

    public void endMovableGroup() {
        exit();
    }

    /** Whether the body must run. This renderer never skips, so it is always true. */
    public boolean shouldExecute(int parametersChanged, boolean mayRun) {
        return true;
    }

    public boolean shouldRun(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public boolean shouldRender(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public boolean getSkipping() {
        // Compose's Composer reports true here when a group may be skipped because its inputs are
        // unchanged; this stub always answers false.
        return false;
    }

    /** Keeps the current group's contents as they are: its groups stay and its views are emitted again. */
    public void skipToGroupEnd() {
        Group group = currentGroup;
        group.childCursor = group.children.size();
        group.slotCursor = group.slots.size();
        for (Group child : group.children) {
            reEmit(child);
        }
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public void skipRender() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    /** skipToGroupEnd under the name some screens call it by. */
    public void Scaffold() {
        skipToGroupEnd();
    }

    private void reEmit(Group group) {
        if (group.detached) {
            return;
        }
        if (group.isNode && group.node != null) {
            frames.get(frames.size() - 1).emitted.add(group.node);
            return;
        }
        for (Group child : group.children) {
            reEmit(child);
        }
    }

    // ---- remembered values ----

    /** The next slot of the current group, or EmptyMarker.EMPTY when it has not been written. */
    public Object rememberedValue() {
        Group group = currentGroup;
        int index = group.slotCursor++;
        if (index < group.slots.size()) {
            return group.slots.get(index);
        }
        group.slots.add(EmptyMarker.EMPTY);
        return EmptyMarker.EMPTY;
    }

    public Object getValue() {
        return rememberedValue();
    }

    /** Writes the slot the last rememberedValue read. */
    public void updateRememberedValue(Object value) {
        writeSlot(value, true);
    }

    /** Writes the slot last read; a remembered value it replaces is forgotten when forgetOld is set. */
    private void writeSlot(Object value, boolean forgetOld) {
        Group group = currentGroup;
        int index = group.slotCursor - 1;
        if (index < 0) {
            group.slots.add(0, value);
            group.slotCursor = 1;
        } else {
            Object old = group.slots.set(index, value);
            if (forgetOld && old != value) {
                // Compose tells remembered observers only after the pass's changes are applied,
                // but this stub calls onForgotten and onRemembered at once, during the pass.
                forget(old);
                if (value instanceof Rememberable) {
                    // As in Compose, the replaced value is forgotten before the new one is told it is remembered.
                    ((Rememberable) value).onRemembered();
                }
            }
        }
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    /** Compares value with the one stored in the next slot (by equals), stores it and tells if it differs. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EmptyMarker.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        writeSlot(value, false);
        return true;
    }

    /** As changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != EmptyMarker.EMPTY && old == value) {
            return false;
        }
        writeSlot(value, false);
        return true;
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    public boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    public boolean changed(double value) {
        return changed(Double.valueOf(value));
    }

    public boolean changed(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    // ---- composition locals ----

    /** Provides values for composition locals inside the following group, until endProviders. */
    public void startProviders(Map<Object, Object> values) {
        // Compose's startProviders also opens a provider group in the slot table; this stub only
        // pushes the map, so no group is entered and the group cursors stay as they are.
        localScopes.add(values);
    }

    public void endProviders() {
        if (!localScopes.isEmpty()) {
            localScopes.remove(localScopes.size() - 1);
        }
    }

    /**
     * The value provided for a composition local, innermost first; else the local's default (a
     * local that is a ValueProvider supplies it), else null.
     */
    public Object consume(Object local) {
        for (int i = localScopes.size() - 1; i >= 0; i--) {
            Map<Object, Object> scope = localScopes.get(i);
            if (scope.containsKey(local)) {
                return scope.get(local);
            }
        }
        if (local instanceof ValueProvider) {
            return ((ValueProvider) local).get();
        }
        return null;
    }

    /** All locals provided at this point, innermost winning. */
    public LocalValueMap currentCompositionLocalMap() {
        Map<Object, Object> map = new HashMap<>();
        for (Map<Object, Object> scope : localScopes) {
            map.putAll(scope);
        }
        return new LocalValueMap(map);
    }

    public LocalValueMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalValueMap currentLocals() {
        return currentCompositionLocalMap();
    }

    // ---- nodes ----

    /** Starts a node group; inserting tells whether its node must be created. */
    public void startReusableNode() {
        Group group = enter(NODE_KEY, null);
        group.isNode = true;
        inserting = group.node == null;
    }

    public void startNode() {
        startReusableNode();
    }

    /**
     * Creates the node of the current node group from factory (a function of no arguments giving
     * the view; a result that is no view is kept as the tag of a plain vertical layout).
     */
    public void createNode(Object factory) {
        // Compose UI's node constructors are one-argument functions here (NodeFactory, or another Function1) that ignore it.
        Object made = factory instanceof NodeFactory ? ((NodeFactory) factory).invoke(null)
                : factory instanceof kotlin.jvm.functions.Function1 && !(factory instanceof kotlin.jvm.functions.Function0)
                ? ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(null) : invokeComposable(factory);
        // The factory has already run inside the pass, whereas Compose's createNode records it so
        // that the node is made and inserted only when the changes are applied.
        View view;
        if (made instanceof View) {
            view = (View) made;
        } else {
            LinearLayout layout = new LinearLayout(rootView.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setTag(made);
            view = layout;
        }
        currentGroup.node = view;
        pushFrame(view);
    }

    /** Reuses the node of the current node group. */
    public void useNode() {
        pushFrame(currentGroup.node);
    }

    public void reuseNode() {
        useNode();
    }

    /** The node of the innermost node group being composed (what node setters apply to). */
    public View currentNode() {
        Group group = currentGroup;
        while (group != null && !group.isNode) {
            group = group.parent;
        }
        return group != null ? group.node : rootView;
    }

    /**
     * Sets one property of the current node, as Compose's Updater.set does. A layout policy
     * (LayoutSpec) sets the orientation of a LinearLayout node; a modifier that is a NodeAction binds
     * its click handler to the node; other modifiers, locals and key hashes take no part in this
     * renderer and are dropped.
     */
    public void applyToNode(Object setter, Object value) {
        // setter is ignored: Compose's Composer.apply hands the node and value to that block,
        // while this stub looks only at value's type.
        View node = currentNode();
        if (value instanceof LayoutSpec && node instanceof LinearLayout) {
            ((LinearLayout) node).setOrientation(((LayoutSpec) value).orientation());
        }
        if (value instanceof NodeAction && node != null) {
            ((NodeAction) value).applyTo(node);
        }
    }

    /** Ends a node group: its view gets the children emitted inside it and is emitted into its parent. */
    public void endNode() {
        Group group = currentGroup;
        Frame frame = frames.remove(frames.size() - 1);
        syncChildren(frame);
        exit();
        if (group.node != null) {
            frames.get(frames.size() - 1).emitted.add(group.node);
        }
    }

    private void pushFrame(View view) {
        frames.add(new Frame(view instanceof ViewGroup ? (ViewGroup) view : null));
        inserting = false;
    }

    /** Makes the frame's view hold exactly the emitted views, in order, touching it only if they differ. */
    private static void syncChildren(Frame frame) {
        ViewGroup parent = frame.parent;
        if (parent == null) {
            return;
        }
        List<View> emitted = frame.emitted;
        boolean same = parent.getChildCount() == emitted.size();
        for (int i = 0; same && i < emitted.size(); i++) {
            same = parent.getChildAt(i) == emitted.get(i);
        }
        if (same) {
            return;
        }
        parent.removeAllViews();
        for (View child : emitted) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            parent.addView(child);
        }
    }

    /**
     * Emits one view as a node group: creates it with factory on the first pass, then runs update
     * on it and, when children is not null, composes children into it.
     */
    public View emitView(int key, Object factory, java.util.function.Consumer<View> update, Runnable children) {
        startGroup(key);
        startReusableNode();
        if (inserting) {
            createNode(factory);
        } else {
            useNode();
        }
        View view = currentGroup.node;
        if (update != null) {
            update.accept(view);
        }
        if (children != null) {
            children.run();
        }
        endNode();
        endGroup();
        return view;
    }

    /**
     * Composes content into a layout of its own that is not emitted into the parent (a button's
     * label, a dialog's body); the layout is kept across passes and returned.
     */
    public ViewGroup composeDetached(int key, Runnable content) {
        startGroup(key);
        startReusableNode();
        if (inserting) {
            LinearLayout holder = new LinearLayout(rootView.getContext());
            holder.setOrientation(LinearLayout.VERTICAL);
            currentGroup.node = holder;
        }
        currentGroup.detached = true;
        ViewGroup holder = (ViewGroup) currentGroup.node;
        pushFrame(holder);
        if (content != null) {
            content.run();
        }
        syncChildren(frames.remove(frames.size() - 1));
        exit();
        endGroup();
        return holder;
    }

    /** The context views are made in. */
    public android.content.Context getContext() {
        return rootView.getContext();
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /** Starts the group in which a composable computes its default parameter values. */
    public void startDefaults() {
        startReplaceGroup(-127);
    }

    public void endDefaults() {
        endReplaceGroup();
    }

    /** Whether defaults must be recomputed; this renderer never skips, so they always are computed afresh. */
    public boolean defaultsInvalid() {
        return true;
    }

    /** The scope of the innermost restartable group being composed, or null outside one. */
    public RestartScope currentRecomposeScope() {
        for (Group group = currentGroup; group != null; group = group.parent) {
            if (group.scope != null) {
                return group.scope;
            }
        }
        return null;
    }

    /** endReplaceableGroup in the merged form that also ends node groups (as endGroup(isNode)). */
    public void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    /** startMovableGroup in the merged form without a key: starts a node group (as startNode). */
    public void startMovableGroup() {
        startNode();
    }

    // ---- slot-table members ----
    // This renderer keeps its groups in its own tree, not in a slot table: the members below are
    // the slot table's as compiled code reads them, with neutral values that no rendering uses.

    /** The slot reader's view of the current group: its bounds and read position (all 0 here). */
    public final GroupReader reader = new GroupReader();
    /** The reader position the change-list writer seeks to (0 here). */
    public final SeekInfo seekInfo = new SeekInfo();
    /** The change-list writer; the operations it records are not applied by this renderer. */
    public final PendingWriter writer = new PendingWriter(this, new Table());
    /** The pending invalidations, as group locations; empty here, since a change re-runs the whole composition. */
    public final List<Object> applier = new ArrayList<>();
    /** The number of nodes emitted in the current group before it ends (0 here). */
    public int groupDepth;
    /** Whether the composition locals were invalidated; never set here. */
    public boolean providersInvalid;
    /** The reader index at which providersInvalid is cleared, or -1 for none. */
    public int checkIndex = -1;

    /** recordUsed of a scope's read value: this renderer re-runs whole passes, so a read needs no record. */
    public void recordUsed(Object value) {
    }

    /** A remembered value told when the composition starts to hold it (Compose's RememberObserver.onRemembered). */
    public interface Rememberable {
        void onRemembered();
    }
}
