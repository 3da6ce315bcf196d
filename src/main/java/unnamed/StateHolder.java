/*
 * Multi-role state holder: the constructor used fixes a kind byte and fills two untyped slots,
 * primary and extra, and each method casts those slots to the types its role needs. The roles
 * cover a Kotlin type-system context that mostly forwards to StaticHelpers, and a connection view
 * that can prefer a Host header. They also cover a lock-free multi-producer single-consumer queue
 * (kind 2), a doubly linked entry list, and saved-state registry operations over a
 * SavedStateController. The rest are a sorted layout-placement flush that walks modifier chains,
 * telemetry forwarding, a disconnect completable, property lookup in a string map, lazy
 * AutofillManager lookup and a press animation. A method whose casts do not match the slots its
 * constructor filled fails with ClassCastException, so callers must pair each method with the
 * matching construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every role's interface is implemented on the one class, so many declared methods are meaningful
 * only for the kind whose constructor stored the objects they cast.
 */
public class StateHolder
implements TypeSystemOperations,
NamedSource,
SimpleQueue,
Deferred2,
ItemProvider,
ConnectionInfo,
Cancellable,
TelemetryStore,
Transformer,
ValueProvider {
    /**
     * Set by every constructor and read back by the switches in the constructors, isEmpty and
     * toString, where 2 selects the queue behaviour and 16 the connection text.
     */
    public byte kind;
    /**
     * Role-specific first slot, for example the producer-side node reference for the queue, the
     * list head for linked entries, the SavedStateController, the connection, or the running
     * animation job.
     */
    public Object primary;
    /**
     * Role-specific second slot, for example the consumer-side node reference for the queue, the
     * list tail, the Host header text, the cached AutofillManager, or the AnimState.
     */
    public Object extra;

    /**
     * Reads no instance state, so the result is the same whatever kind this holder was built as;
     * the neighbouring pure type queries behave the same way.
     */
    @Override
    public final SimpleKotlinType upperBound(FlexibleTypeShape flexibleType) {
        return StaticHelpers.upperBound(flexibleType);
    }

    @Override
    public final SimpleKotlinType lowerBound(FlexibleTypeShape flexibleType) {
        return StaticHelpers.lowerBound(flexibleType);
    }

    @Override
    public final SimpleKotlinType makeNullable(SimpleTypeShape simpleType) {
        return StaticHelpers.withNullability(simpleType, true);
    }

    /**
     * Stores only the kind; the boolean is not used, and primary and extra stay null.
     */
    public StateHolder(byte b, boolean bl) {
        this.kind = b;
    }

    // ---- byte 12: annotation states ----
    public StateHolder(Map map) {
        // Kind 12: primary keeps the supplied map and extra the memoized function returned by
        // BaseResolver, built around a SwitchFunction that refers back to this holder with
        // selector 24.
        this.kind = 12;
        this.primary = map;
        this.extra = new BaseResolver("Java nullability annotation states").memoize(new SwitchFunction(this, (byte)24));
    }

    /**
     * Kind 23 pairs the controller with a nested kind-22 holder over the same controller, which
     * lands in extra through the three-argument constructor and so has a null extra of its own.
     */
    public StateHolder(SavedStateController controller) {
        this.kind = 23;
        this.primary = controller;
        this.extra = new StateHolder((byte)22, controller, false);
    }

    /**
     * Sets kind and primary only; extra stays null and the boolean is ignored.
     */
    public StateHolder(byte b, Object object, boolean bl) {
        this.kind = b;
        this.primary = object;
    }

    /**
     * Kind 14: the flag starts at 0, and cancel disposes the session while the flag is not 1.
     */
    public StateHolder(CancellableSession session) {
        this.kind = 14;
        this.primary = session;
        this.extra = new AtomicFlag(0);
    }

    /**
     * Kind 17 backs isSubtypeOf; the getClass call makes a null equality fail with
     * NullPointerException before any field is set, while the map may be null and is null-checked
     * later.
     */
    public StateHolder(HashMap hashMap, ConstructorEquality equality) {
        this.kind = 17;
        equality.getClass();
        this.primary = hashMap;
        this.extra = equality;
    }

    // ---- byte 16: connection snapshot ----
    public StateHolder(ServerRequestContext context) {
        // Kind 16: the Host header is read once here and kept in extra, and getHost and getPort
        // prefer it over the connection's own values.
        this.kind = 16;
        context.getClass();
        ConnectionInfo info = context.getRequest().getConnection();
        String string = LogUtils.header(context.getRequest(), "Host");
        info.getClass();
        this.primary = info;
        this.extra = string;
    }

    /**
     * Kind 27: the owner name goes in primary and the collector in extra, the reverse of the
     * argument order; addMethodSignature depends on this layout.
     */
    public StateHolder(SignatureCollector types, String string) {
        this.kind = 27;
        this.extra = types;
        this.primary = string;
    }

    // ---- byte 25: key/value types ----
    public StateHolder(KeyCodec key, ValueCodec value) {
        // Kind 25: primary holds the key codec and extra the value codec.
        this.kind = 25;
        KeyCodecDefaults keyDefaults = KeyCodecDefaults.INSTANCE;
        ValueCodecDefaults valueDefaults = ValueCodecDefaults.INSTANCE;
        this.primary = key;
        this.extra = value;
    }

    /**
     * Kind 3: extra gets a fresh SourceHolder around the same source object as the snapshot's
     * target holder, so both reach one shared source.
     */
    public StateHolder(Wrapper2 snapshot) {
        this.kind = 3;
        this.primary = snapshot;
        this.extra = new SourceHolder(((SourceHolder)snapshot.target).source);
    }

    /**
     * General form used, for example, by disconnectAsync to build a kind-7 holder with the client
     * in primary and the message in extra, which subscribeInternal later reads.
     */
    public StateHolder(Object object, Object object2, byte b) {
        this.kind = b;
        this.primary = object;
        this.extra = object2;
    }

    /**
     * Kind 29 records the constructing thread in extra; any other kind wraps FALSE in primary and
     * the argument in extra, each in its own ValueHolder2.
     */
    public StateHolder(Object object, byte b) {
        this.kind = b;
        switch (this.kind) {
            case 29: {
                this.primary = object;
                this.extra = Thread.currentThread();
                break;
            }
            default: {
                this.primary = ValueHolder2.create((Object)Boolean.FALSE);
                this.extra = ValueHolder2.create(object);
                ValueHolder2.create(object);
            }
        }
    }

    /**
     * One switch sets up each argument-free role; kinds not listed get the animation layout, where
     * primary stays null until animateTo launches a job.
     */
    public StateHolder(byte b) {
        this.kind = b;
        switch (this.kind) {
            case 21: {
                this.primary = new LinkedHashMap();
                this.extra = new LinkedHashMap();
                break;
            }
            case 13: {
                // Kind 13: pending layout nodes collected for flushPending, starting with room for
                // 16.
                this.primary = new RequestList(new Density[16]);
                break;
            }
            case 10: {
                this.primary = new IndexSet();
                this.extra = new IndexSet();
                break;
            }
            case 8: {
                this.primary = ValueHolder2.create((Object)Boolean.FALSE);
                break;
            }
            case 2: {
                AtomicReference atomicRefUp = new AtomicReference();
                this.primary = atomicRefUp;
                AtomicReference atomicRefDown = new AtomicReference();
                this.extra = atomicRefDown;
                // Both references start on one shared sentinel node, so isEmpty holds at once
                // because the consumer and producer sides are equal.
                QueueNode node = new QueueNode();
                atomicRefDown.lazySet(node);
                atomicRefUp.getAndSet(node);
                break;
            }
            default: {
                TwoWayConverter converter = FilePathFactory.floatConverter;
                Float valueOf = Float.valueOf(0.0f);
                // Starting animation state at 0f with both times at Long.MIN_VALUE and the running
                // flag false, so the first animateTo starts a fresh state at the negated target.
                this.extra = new AnimState(converter, valueOf, (AnimVector)converter.toVector.apply(valueOf), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
        }
    }

    /**
     * Visits a layout subtree depth-first: for each node with a positive attachDepth it fires
     * onPlaced on modifier nodes whose kindSet has bit 256, but only when the node is idle, has no
     * pending measure or layout, is not deactivated and is attached. It then clears dirty and
     * recurses into the children. Nodes that fail the idle test still have dirty cleared and their
     * children visited.
     */
    public static void drainQueue(Density layoutNode) {
        if (layoutNode.attachDepth > 0) {
            LayoutStage stage = layoutNode.measureState.stage;
            LayoutStage idle = LayoutStage.Idle;
            int index = 0;
            if (stage == idle && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() && !layoutNode.isDeactivated && layoutNode.isAttached()) {
                ModifierNode head = (ModifierNode)layoutNode.nodeChain.head;
                // The head's aggregate bit acts as a summary for the chain: when it is clear no
                // node is visited, and the check at the bottom of the loop stops the walk once the
                // bit clears for the rest of the chain.
                if ((head.aggregateKindSet & 256) != 0) {
                    for (; head != null; head = head.child) {
                        if ((head.kindSet & 256) != 0) {
                            ModifierNode current = head;
                            RequestList stack = null;
                            // Each chain node may hide a subtree of delegates, walked with current
                            // plus an explicit stack instead of recursion; the stack is created
                            // only when a second matching delegate shows up.
                            while (current != null) {
                                if (current instanceof PlacementNode) {
                                    PlacementNode placementNode = (PlacementNode)current;
                                    placementNode.onPlaced(ComponentUtils.requireCoordinator(placementNode, 256));
                                } else if ((current.kindSet & 256) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode)current).delegate;
                                    // Trace for matching delegates A, B and C: A becomes current;
                                    // at B the stack gets A and then B and current becomes null;
                                    // at C the stack gets C. The count ends at 3, so the next node
                                    // is taken from the stack.
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 256) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new RequestList(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a placement node, a non-matching node, or a
                                // delegating node with zero or several matching delegates; pop
                                // supplies the next pending node, and the inner loop ends once it
                                // yields null.
                                current = ComponentUtils.pop(stack);
                            }
                        }
                        if ((head.aggregateKindSet & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared whether or not placement ran, which lets flushPending skip nodes already
            // handled as descendants of an earlier node.
            layoutNode.dirty = false;
            // The recursion depth equals the depth of the layout tree.
            RequestList children = layoutNode.childrenVector();
            Object[] objectArray = children.content;
            int n = children.size;
            for (; index < n; ++index) {
                StateHolder.drainQueue((Density)objectArray[index]);
            }
        }
    }

    /**
     * Unlike most neighbours this passes the holder itself, so StaticHelpers can call back into
     * the other context methods.
     */
    @Override
    public final KotlinTypeShape argumentType(TypeArgumentShape argument) {
        return StaticHelpers.argumentType(this, argument);
    }

    @Override
    public final boolean isDenotable(TypeConstructorShape constructor) {
        return StaticHelpers.isDenotable(constructor);
    }

    /**
     * Connection getters forward to the ConnectionInfo stored in primary by the kind-16
     * constructor; only getHost and getPort look at the saved Host header first.
     */
    @Override
    public final int getLocalPort() {
        return ((ConnectionInfo)this.primary).getLocalPort();
    }

    @Override
    public final String getLocalHostName() {
        return ((ConnectionInfo)this.primary).getLocalHostName();
    }

    @Override
    public final boolean isIntersection(TypeConstructorShape constructor) {
        return StaticHelpers.isIntersection(constructor);
    }

    @Override
    public final TypeArgumentShape getArgument(KotlinTypeShape type, int n) {
        return StaticHelpers.getArgument(type, n);
    }

    @Override
    public final CapturedConstructorShape capturedConstructor(CapturedTypeShape capturedType) {
        return StaticHelpers.constructorOfCaptured(capturedType);
    }

    /**
     * Intersects a list of types: an empty list reaches illegalState and a single element is
     * returned as is. Otherwise each element is turned into a simple type, flexible ones
     * contributing their lower bound. Any error element turns the result into an intersection
     * error type. Without flexible elements the lower list is intersected directly; with them the
     * result is flexible, for example simple S and flexible F with bounds L and U give lowers [S,
     * L] and uppers [S, U].
     */
    @Override
    public final KotlinTypeShape intersectTypes(ArrayList types) {
        int n = types.size();
        if (n != 0) {
            if (n != 1) {
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
                Iterator iterator = types.iterator();
                boolean hasError = false;
                boolean hasFlexible = false;
                while (iterator.hasNext()) {
                    UnwrappedType type = (UnwrappedType)iterator.next();
                    // Once an error is seen the flag stays true, because its first test
                    // short-circuits to the true branch for the remaining elements.
                    if (!hasError && !ErrorTypes.isError(type)) {
                        hasError = false;
                    } else {
                        hasError = true;
                    }
                    SimpleKotlinType simpleType;
                    if (type instanceof SimpleKotlinType) {
                        simpleType = (SimpleKotlinType)type;
                    } else {
                        if (!(type instanceof FlexibleKotlinType)) {
                            // Only simple and flexible unwrapped types are expected; anything else
                            // is handed to noWhenBranchMatched.
                            Preconditions2.noWhenBranchMatched();
                            return null;
                        }
                        simpleType = ((FlexibleKotlinType)type).lowerType;
                        hasFlexible = true;
                    }
                    arrayList.add(simpleType);
                }
                // Checked only after the loop, so every element is still converted and flexibility
                // recorded before the error result is chosen.
                if (hasError) {
                    String[] args = {types.toString()};
                    return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, args);
                }
                TypeIntersector intersector = TypeIntersector.INSTANCE;
                if (!hasFlexible) {
                    return intersector.intersect(arrayList);
                }
                // Second pass over the original list, not the converted one, so flexible elements
                // contribute their upper bound while simple ones pass through unchanged.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
                Iterator iterator2 = types.iterator();
                while (iterator2.hasNext()) {
                    arrayList2.add(FlexibleTypes.upperIfFlexible((UnwrappedType)iterator2.next()));
                }
                return FlexibleTypes.flexibleType(intersector.intersect(arrayList), intersector.intersect(arrayList2));
            }
            return (UnwrappedType)CollectionSorter.single(types);
        }
        Preconditions2.illegalState("Expected some types");
        return null;
    }

    @Override
    public final long writeEntry(int n, long l, Long l2, String string) {
        return ((TelemetryBackend)this.primary).writeEntry(n, l, l2, string);
    }

    /**
     * The provider is always queried with null; the argument is used only for the slot lookup.
     * When the reader has a current group (index 0 or more), slots collected from that group are
     * joined with the provider's list through plus; a negative group returns the provider's list
     * alone.
     */
    @Override
    public final List fetchItems(Integer n) {
        List fetchItems = ((ItemProvider)this.primary).fetchItems(null);
        SlotReader slotReader = (SlotReader)this.extra;
        int n2 = slotReader.currentGroup;
        if (n2 < 0) {
            return fetchItems;
        }
        return CollectionSorter.plus(ClassUtils.collectSlots(slotReader, n, n2, slotReader.groupSize(slotReader.groups, n2)), fetchItems);
    }

    @Override
    public final void recordEvent(long l, String string, String string2, String string3) {
        // Only the first two strings are null-checked before forwarding; the third is passed
        // through unchecked.
        string.getClass();
        string2.getClass();
        ((TelemetryBackend)this.primary).recordEvent(l, string, string2, string3);
    }

    @Override
    public final TypeArgumentShape getProjectionOf(KotlinTypeShape type) {
        return StaticHelpers.asTypeArgument(type);
    }

    @Override
    public final boolean isNothingType(SimpleTypeShape simpleType) {
        return StaticHelpers.isNothingConstructor(StaticHelpers.typeConstructor(simpleType));
    }

    @Override
    public final String getRemoteHost() {
        return ((ConnectionInfo)this.primary).getRemoteHost();
    }

    @Override
    public final String getRemoteHostName() {
        return ((ConnectionInfo)this.primary).getRemoteHostName();
    }

    @Override
    public final TypeArgumentShape getArgumentOf(CapturedConstructorShape constructor) {
        return StaticHelpers.projection(constructor);
    }

    /**
     * True when the constructors of the two bounds differ; for a non-flexible type both bound
     * methods return the same simple type, so the answer is false.
     */
    @Override
    public final boolean isDifferentType(KotlinTypeShape type) {
        type.getClass();
        return !Closeables.areEqual(StaticHelpers.typeConstructor(this.lowerBoundOf(type)), StaticHelpers.typeConstructor(this.upperBoundOf(type)));
    }

    @Override
    public final boolean isEqualTypes(SimpleTypeShape first, SimpleTypeShape second) {
        return StaticHelpers.identicalArguments(first, second);
    }

    @Override
    public final String getScheme() {
        return ((ConnectionInfo)this.primary).getScheme();
    }

    /**
     * Kind 27 stores the owner name in primary, which is also the prefix used by
     * addMethodSignature.
     */
    @Override
    public final String getName() {
        return (String)this.primary;
    }

    @Override
    public final boolean isDynamic(KotlinTypeShape type) {
        return StaticHelpers.isNullableType(type);
    }

    @Override
    public final int getRemotePort() {
        return ((ConnectionInfo)this.primary).getRemotePort();
    }

    /**
     * Deliberately empty: recording a subtype has no effect in this context.
     */
    @Override
    public final void recordSubtype(SimpleTypeShape simpleType, TypeConstructorShape constructor) {
    }

    @Override
    public final TypeParameterShape getParameter(TypeConstructorShape constructor, int n) {
        return StaticHelpers.parameterAt(constructor, n);
    }

    @Override
    public final ArgumentListShape asTypeConstructor(SimpleTypeShape simpleType) {
        return StaticHelpers.asArgumentList(simpleType);
    }

    @Override
    public final boolean isFlexible(TypeConstructorShape constructor) {
        return StaticHelpers.isClassConstructor(constructor);
    }

    /**
     * Passes the holder itself into StaticHelpers, as argumentType does.
     */
    @Override
    public final SupertypesPolicy getErasedType(SimpleTypeShape simpleType) {
        return StaticHelpers.substitutionSupplier(this, simpleType);
    }

    /**
     * Both constructors must be TypeConstructorImpl, otherwise illegalArgument is raised. Matches
     * are tried in order: plain constructor equality, then the equality object in extra, then the
     * optional map in primary.
     */
    @Override
    public final boolean isSubtypeOf(TypeConstructorShape first, TypeConstructorShape second) {
        first.getClass();
        second.getClass();
        if (!(first instanceof TypeConstructorImpl)) {
            Preconditions2.illegalArgument("Failed requirement.");
            return false;
        }
        if (!(second instanceof TypeConstructorImpl)) {
            Preconditions2.illegalArgument("Failed requirement.");
            return false;
        }
        if (StaticHelpers.areEqualConstructors(first, second)) {
            return true;
        }
        TypeConstructorImpl firstImpl = (TypeConstructorImpl)first;
        TypeConstructorImpl secondImpl = (TypeConstructorImpl)second;
        HashMap hashMap = (HashMap)this.primary;
        if (((ConstructorEquality)this.extra).areEqual(firstImpl, secondImpl)) {
            return true;
        }
        if (hashMap != null) {
            TypeConstructorImpl mappedFirst = (TypeConstructorImpl)hashMap.get(firstImpl);
            TypeConstructorImpl mappedSecond = (TypeConstructorImpl)hashMap.get(secondImpl);
            // A map entry matches in either direction: with T1 mapped to T2, both isSubtypeOf(T1,
            // T2) and isSubtypeOf(T2, T1) return true.
            if (mappedFirst != null && mappedFirst.equals(secondImpl) || mappedSecond != null && mappedSecond.equals(firstImpl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final UnwrappedType commonSuperType(SimpleTypeImpl lower, SimpleTypeImpl upper) {
        return StaticHelpers.flexibleTypeOf(this, lower, upper);
    }

    @Override
    public final boolean isNullableSimpleType(SimpleTypeShape simpleType) {
        simpleType.getClass();
        return StaticHelpers.isFinalClassConstructor(this.typeConstructorOf(simpleType)) && !StaticHelpers.isPrimitiveType(simpleType);
    }

    @Override
    public final KotlinTypeShape getApproximated(KotlinTypeShape type) {
        return StaticHelpers.prepareType(this, type);
    }

    /**
     * A definitely-not-null wrapper is first replaced by its original type, so the question
     * becomes whether that underlying type is captured; a non-simple input yields false.
     */
    @Override
    public final boolean hasSubtypeBound(SimpleTypeShape simpleType) {
        SimpleKotlinType kotlinType = StaticHelpers.asSimpleType(simpleType);
        CapturedTypeShape capturedType;
        if (kotlinType != null) {
            DefinitelyNotNullType notNullType = StaticHelpers.asDefinitelyNotNull(kotlinType);
            if (notNullType != null) {
                SimpleKotlinType original = notNullType.original;
                if (original != null) {
                    kotlinType = original;
                }
            }
            capturedType = StaticHelpers.asCapturedType(this, kotlinType);
        } else {
            capturedType = null;
        }
        return capturedType != null;
    }

    @Override
    public final void addListener(ListenerSpec listener) {
        ((TelemetryBackend)this.primary).addListener(listener);
    }

    @Override
    public final boolean isClassType(SimpleTypeShape simpleType) {
        simpleType.getClass();
        return StaticHelpers.isClassConstructor(StaticHelpers.typeConstructor(simpleType));
    }

    @Override
    public final void setWindow(long l, long l2) {
        ((TelemetryBackend)this.primary).setWindow(l, l2);
    }

    /**
     * Out-of-range indices give null instead of reaching the helper: with two arguments, indices 0
     * and 1 are looked up and 2 or -1 return null.
     */
    @Override
    public final TypeArgumentShape getTypeArgument(SimpleTypeShape simpleType, int n) {
        if (n >= 0 && n < StaticHelpers.argumentsCount(simpleType)) {
            return StaticHelpers.getArgument(simpleType, n);
        }
        return null;
    }

    /**
     * Hands both arguments to the coroutine block stored in primary and returns its result.
     */
    @Override
    public final Object transform(mg4 context, Object object) {
        return ((CoroutineBlock)this.primary).invoke(context, object);
    }

    @Override
    public final VarianceKind toVarianceKind(TypeParameterShape parameter) {
        return StaticHelpers.parameterVariance(parameter);
    }

    @Override
    public final Collection getSupertypes(SimpleTypeShape simpleType) {
        return StaticHelpers.supertypes(this, simpleType);
    }

    @Override
    public final boolean isStubType(KotlinTypeShape type) {
        type.getClass();
        return type instanceof StubTypeImpl;
    }

    /**
     * Appends to a doubly linked list whose head is primary and tail is extra; on an empty list
     * the entry becomes both. The entry's own after link is not reset here.
     */
    public final void appendNode(LinkedEntry entry) {
        LinkedEntry last = (LinkedEntry)this.extra;
        if (last == null) {
            this.extra = entry;
            this.primary = entry;
        } else {
            last.after = entry;
            entry.before = last;
            this.extra = entry;
        }
    }

    @Override
    public final void registerType(SimpleTypeShape simpleType) {
        StaticHelpers.captureFromArguments(simpleType);
    }

    /**
     * Hands out the restored bundle for a key once: the key is removed after reading, so a second
     * call for it returns null. When the last key is consumed the whole restored state is dropped.
     * Calling before restore reaches illegalState.
     */
    public final Bundle consumeRestoredState(String string) {
        SavedStateController bundlableSavedStateRegistry = (SavedStateController)this.primary;
        if (!bundlableSavedStateRegistry.restored) {
            Preconditions2.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle bundle = bundlableSavedStateRegistry.restoredState;
        if (bundle == null) {
            return null;
        }
        Bundle bundle2 = null;
        if (bundle.containsKey(string)) {
            bundle2 = BundleReader.readBundle(string, bundle);
        }
        // Removing an absent key changes nothing, so the emptiness check below is safe to run
        // either way.
        bundle.remove(string);
        if (bundle.isEmpty()) {
            bundlableSavedStateRegistry.restoredState = null;
        }
        return bundle2;
    }

    @Override
    public final FlexibleTypeShape toFlexibleType(KotlinTypeShape type) {
        return StaticHelpers.asFlexibleType(type);
    }

    /**
     * Builds a kind-7 holder from the client and default disconnect message, subscribes it through
     * a ScheduledObserver on the client's scheduler into a ResultFuture, and returns a
     * CompletableFuture that FutureCompleter settles when the ResultFuture finishes.
     */
    public final CompletableFuture disconnectAsync() {
        try {
            CompletableFuture future = new CompletableFuture();
            Wrapper2 wrapper = (Wrapper2)this.primary;
            DisconnectMessage message = DisconnectDefaults.DEFAULT;
            TypeChecks.requireInstance(message, DisconnectMessage.class, "Disconnect");
            SourceHolder holder = (SourceHolder)wrapper.target;
            ClientState client;
            StateHolder disconnect = new StateHolder(client = (ClientState) holder.source, message, (byte)7);
            TaskScheduler scheduler = client.clientConfig.scheduler;
            // The scheduler comes from the client configuration and must not be null before the
            // observer chain is built.
            CoroutineHelpers.requireNonNullArg(scheduler, "scheduler is null");
            ResultFuture result = new ResultFuture();
            try {
                disconnect.subscribe(new ScheduledObserver(result, scheduler));
            }
            catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            catch (Throwable throwable) {
                DeltaCodec.throwIfFatal(throwable);
                Base64Encoder.report(throwable);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(throwable);
                throw nullPointerException;
            }
            result.whenComplete(new FutureCompleter(future, (byte)0));
            return future;
        }
        catch (Throwable throwable) {
            // The original throwable propagates unchanged, without being wrapped.
            throw StateHolder.rethrow(throwable);
        }
    }

    /**
     * Besides forwarding to the backend, the record is also registered with the handler registry
     * held inside the DocumentBackup in extra, so both stay in step.
     */
    @Override
    public final void addHandler(EventRecord eventRecord) {
        ((TelemetryBackend)this.primary).addHandler(eventRecord);
        ((HandlerRegistry)((DocumentBackup)this.extra).registry).register(eventRecord);
    }

    /**
     * Drains the queued layout nodes in comparator order. The sorted list is copied into a
     * reusable array in extra and the list is cleared; then nodes are visited from the last sorted
     * position back to the first, and only nodes still dirty are drained. Each slot is nulled
     * after use and the array is stored back for the next call.
     */
    public final void flushPending() {
        RequestList requestList = (RequestList)this.primary;
        NodeComparator comparator = NodeComparator.INSTANCE;
        Object[] items = requestList.content;
        int size = requestList.size;
        int index = 0;
        Arrays.sort(items, 0, size, comparator);
        int count = requestList.size;
        Density[] nodes = (Density[])this.extra;
        // The array is reused when large enough and otherwise replaced: 3 nodes with no array give
        // a 16-slot array, 20 nodes with a 16-slot array give a new 20-slot one.
        if (nodes == null || nodes.length < count) {
            nodes = new Density[Math.max(16, count)];
        }
        // While the loop runs extra is null, so a nested flushPending allocates its own array
        // instead of overwriting this one.
        this.extra = null;
        for (; index < count; ++index) {
            ((Object[])nodes)[index] = requestList.content[index];
        }
        // Cleared before draining, so requests added while nodes are drained stay in the list for
        // a later flush.
        requestList.clear();
        --count;
        for (; -1 < count; --count) {
            Density density = nodes[count];
            density.getClass();
            // A node drained earlier in this loop as a descendant already has dirty cleared and is
            // skipped.
            if (density.dirty) {
                StateHolder.drainQueue(density);
            }
            // Clearing each slot keeps the cached array from holding on to nodes between flushes.
            nodes[count] = null;
        }
        this.extra = nodes;
    }

    /**
     * A flexible type yields its lower bound; any other type must be simple, and the getClass call
     * throws NullPointerException when asSimpleType returns null. upperBoundOf works the same way
     * with the upper bound.
     */
    @Override
    public final SimpleTypeShape lowerBoundOf(KotlinTypeShape type) {
        type.getClass();
        FlexibleKotlinType flexibleType = StaticHelpers.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleKotlinType lower = StaticHelpers.lowerBound(flexibleType);
            if (lower != null) {
                return lower;
            }
        }
        SimpleKotlinType simpleType = StaticHelpers.asSimpleType(type);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public final void setLimit(SessionInfo sessionInfo) {
        ((TelemetryBackend)this.primary).setLimit(sessionInfo);
    }

    /**
     * Lets the node factory fill a SignatureBuilder, then records a MethodSignatureInfo under the
     * key owner.name(params)return. The key uses the first part of each parameter pair, passed
     * through the descriptor mapper and joined with no separator. The info keeps the return
     * qualifier, the parameter qualifiers in the same order, and the builder's descriptor. A
     * repeated key replaces the earlier entry, as Map.put does.
     */
    public final void addMethodSignature(String string, String string2, NodeFactory nodeFactory) {
        Map map = ((SignatureCollector)this.extra).signatures;
        SignatureBuilder builder = new SignatureBuilder(this, string, string2);
        nodeFactory.apply(builder);
        String owner = (String)this.primary;
        ArrayList parameters;
        ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(parameters = builder.parameters, 10));
        for (JsonField field : (ArrayList<JsonField>)parameters) {
            names.add((String)field.first);
        }
        String returnName = (String)builder.returnType.first;
        returnName.getClass();
        // A one-character return name such as V is used as is; longer names go through
        // StringFormat.wrap with prefix L and suffix ';'.
        String signature = new StringBuilder(string).append('(').append(CollectionSorter.joinToString(names, "", null, null, StringTransforms.DESCRIPTOR_MAPPER, 30)).append(')').append(returnName.length() > 1 ? StringFormat.wrap("L", returnName, ';') : returnName).toString();
        String key = new StringBuilder(owner).append('.').append(signature).toString();
        TypeQualifier returnQualifier = (TypeQualifier)builder.returnType.second;
        ArrayList qualifiers = new ArrayList(CollectionUtils.sizeOrDefault(parameters, 10));
        for (JsonField field : (ArrayList<JsonField>)parameters) {
            qualifiers.add((TypeQualifier)field.second);
        }
        map.put(key, new MethodSignatureInfo(returnQualifier, qualifiers, builder.descriptor));
    }

    @Override
    public final KotlinTypeShape approximate(KotlinTypeShape type) {
        return StaticHelpers.approximateType(type);
    }

    /**
     * Binds the argument array held in extra to the statement binder.
     */
    @Override
    public final void dispatchEvents(StatementBinder binder) {
        Utf8Codec.bindArgs(binder, (Object[])this.extra);
    }

    public final Throwable getError() {
        return (Throwable)this.primary;
    }

    /**
     * The saved Host header wins over the connection: a header of host:8443 yields host, and only
     * a missing header falls back to the connection's host.
     */
    @Override
    public final String getHost() {
        String string = (String)this.extra;
        if (string != null) {
            return StringUtils.substringBefore(string, ":");
        }
        return ((ConnectionInfo)this.primary).getHost();
    }

    @Override
    public final void setTrailers(SnapshotRecord snapshotRecord) {
        ((TelemetryBackend)this.primary).setTrailers(snapshotRecord);
    }

    /**
     * Reads a list stored as flat properties: the size property under the base name gives the
     * count n, then the properties for indices 0 to n-1 are read in order. A size of 2 reads
     * indices 0 and 1, and a size of 0 gives an empty list. A missing size or element throws
     * PropertyNotFoundException naming the key, and a non-numeric size fails in Integer.parseInt.
     */
    public final ArrayList readArrayProperty() {
        try {
            LinkedHashMap map = (LinkedHashMap)this.primary;
            String string = (String)this.extra;
            String string2 = (String)map.get(ExceptionUtils.propertyKey(string, "size"));
            if (string2 == null) {
                throw new PropertyNotFoundException(TextJoiner.join("Property ", string, ".size not found."), null);
            }
            NumberRange range = NumberRange.until(0, Integer.parseInt(string2));
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            String string3;
            while (true) {
                NumberRangeIterator rangeIterator = (NumberRangeIterator)iterator;
                if (!rangeIterator.hasMore) {
                    return arrayList;
                }
                string3 = ExceptionUtils.propertyKey(string, String.valueOf(rangeIterator.nextInt()));
                String string4 = (String)map.get(string3);
                if (string4 == null) {
                    break;
                }
                arrayList.add(string4);
            }
            throw new PropertyNotFoundException(TextJoiner.join("Property ", string3, " not found."), null);
        }
        catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged through rethrow.
            throw StateHolder.rethrow(throwable);
        }
    }

    /**
     * The header's text after the colon is parsed in base 10, with "80" given as the fallback
     * text, so host:8443 gives 8443. If the header is absent or its port does not parse, the
     * connection's own port is used.
     */
    @Override
    public final int getPort() {
        String string = (String)this.extra;
        if (string != null) {
            Integer num = IntParser.parseOrNull(10, StringUtils.substringAfter(string, ":", "80"));
            if (num != null) {
                return num;
            }
        }
        return ((ConnectionInfo)this.primary).getPort();
    }

    @Override
    public final KotlinTypeShape makeType(CapturedTypeShape capturedType) {
        return StaticHelpers.lowerType(capturedType);
    }

    /**
     * Looks the service up from the Context in primary on first use and caches it in extra; a
     * missing service reaches illegalState instead of being cached.
     */
    public final AutofillManager getAutofillManager() {
        AutofillManager autofillManager = (AutofillManager)this.extra;
        if (autofillManager == null) {
            AutofillManager systemService = ((Context)this.primary).getSystemService(AutofillManager.class);
            if (systemService != null) {
                this.extra = systemService;
                return systemService;
            }
            Preconditions2.illegalState("Could not locate AutofillManager from context");
            return null;
        }
        return autofillManager;
    }

    /**
     * compareAndSet(1, 1) succeeds only when the flag already holds 1 and leaves it at 1, so
     * dispose runs only while the flag is not 1; this call never changes the flag.
     */
    @Override
    public final void cancel() {
        if (!((AtomicFlag)this.extra).compareAndSet(1, 1)) {
            ((CancellableSession)this.primary).dispose();
        }
    }

    /**
     * Polls until poll returns null or isEmpty reports true, discarding every removed element.
     */
    @Override
    public final void clear() {
        while (this.poll() != null && !this.isEmpty()) {
        }
    }

    @Override
    public final boolean isSubtype(TypeParameterShape parameter, TypeConstructorShape constructor) {
        return StaticHelpers.isBoundedBy(parameter, constructor);
    }

    @Override
    public final long getSize(SessionInfo sessionInfo) {
        return ((TelemetryBackend)this.primary).getSize(sessionInfo);
    }

    public final Wrapper2 getOwner() {
        return (Wrapper2)this.extra;
    }

    @Override
    public final void recordTypeUsage(SimpleTypeShape simpleType) {
        StaticHelpers.checkIntegerLiteral(simpleType);
    }

    /**
     * Types that are not simple, such as flexible ones, are judged by the constructor of their
     * lower bound.
     */
    @Override
    public final TypeConstructorShape typeConstructorOf(KotlinTypeShape type) {
        type.getClass();
        SimpleTypeShape simpleType = StaticHelpers.asSimpleType(type);
        return StaticHelpers.typeConstructor(simpleType == null ? this.lowerBoundOf(type) : simpleType);
    }

    /**
     * Linear scan over the providers under the handlers lock; returns the first provider whose key
     * equals the given one, or null when none does.
     */
    public final PrinterSession getSavedStateProvider(String string) {
        SavedStateController controller = (SavedStateController)this.primary;
        synchronized (controller.handlers) {
            Iterator iterator = controller.providers.entrySet().iterator();
            PrinterSession session;
            do {
                boolean hasNext = iterator.hasNext();
                session = null;
                if (!hasNext) {
                    return session;
                }
                Map.Entry entry = (Map.Entry)iterator.next();
                String key = (String)entry.getKey();
                PrinterSession value = (PrinterSession)entry.getValue();
                if (Closeables.areEqual(key, string)) {
                    session = value;
                }
            } while (session == null);
            return session;
        }
    }

    @Override
    public final ModuleRegistry getBody() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final Collection getSupertypeCollection(TypeConstructorShape constructor) {
        return StaticHelpers.constructorSupertypes(constructor);
    }

    /**
     * Looks up the single property named by extra in the map in primary; a missing value throws
     * PropertyNotFoundException naming the key.
     */
    public final String getRestoredValue() {
        try {
            LinkedHashMap map = (LinkedHashMap)this.primary;
            String string = (String)this.extra;
            String string2 = (String)map.get(string);
            if (string2 == null) {
                throw new PropertyNotFoundException(TextJoiner.join("Property ", string, " not found."), null);
            }
            return string2;
        }
        catch (Throwable throwable) {
            throw StateHolder.rethrow(throwable);
        }
    }

    @Override
    public final void flush() {
        ((TelemetryBackend)this.primary).flush();
    }

    @Override
    public final SimpleTypeShape makeNonNull(SimpleTypeShape simpleType) {
        return StaticHelpers.withNullability(simpleType, false);
    }

    @Override
    public final boolean isInlineClass(TypeConstructorShape constructor) {
        return StaticHelpers.isInlineClassConstructor(constructor);
    }

    /**
     * Builds a checker state that uses this holder as its type-system context, with the default
     * preparer and refiner.
     */
    public final TypeCheckerState createDefaultConfig() {
        TypePreparer preparer = TypePreparer.DEFAULT;
        TypeRefinerImpl refiner = TypeRefinerImpl.DEFAULT;
        return new TypeCheckerState(true, true, true, this, preparer, refiner);
    }

    @Override
    public final Object get() {
        // Both lazy providers are resolved and the settings null-checked before the
        // IllegalStateException is thrown, so this method returns no value.
        ClientState client = (ClientState)((LazyProvider)this.primary).get();
        AuthSettings settings = (AuthSettings)((LazyProvider)this.extra).get();
        Object mechanism = AuthMechanism.DEFAULT;
        settings.getClass();
        throw new IllegalStateException("Auth mechanism must not be null. This must not happen and is a bug.");
    }

    @Override
    public final String getLocalAddress() {
        return ((ConnectionInfo)this.primary).getLocalAddress();
    }

    @Override
    public final mo1 getMethod() {
        return ((ConnectionInfo)this.primary).getMethod();
    }

    @Override
    public final SimpleTypeShape toNotNullType(FlexibleTypeShape flexibleType) {
        return StaticHelpers.upperBound(flexibleType);
    }

    @Override
    public final TypeConstructorShape getTypeConstructor(SimpleTypeShape simpleType) {
        return StaticHelpers.typeConstructor(simpleType);
    }

    /**
     * Resolves the AutofillManager through the caching getter first, so a missing service fails
     * here before any notification.
     */
    public final void notifyVisibilityChanged(View hostView, int timeBucket, boolean isVisible) {
        this.getAutofillManager().notifyViewVisibilityChanged(hostView, timeBucket, isVisible);
    }

    @Override
    public final SimpleTypeShape toRawNullable(FlexibleTypeShape flexibleType) {
        return StaticHelpers.lowerBound(flexibleType);
    }

    @Override
    public final CaptureStatusValue getCapturedType(CapturedTypeShape capturedType) {
        return StaticHelpers.captureStatus(capturedType);
    }

    /**
     * Restores saved state once, before the owner reaches STARTED. The registry is attached first
     * if needed; the nested bundle under the registry key becomes the restored state, or null when
     * the source lacks it. A second restore reaches illegalState, and a call at STARTED or later
     * is reported as an illegal state.
     */
    public final void performRestore(Bundle source) {
        SavedStateController bundlableSavedStateRegistry = (SavedStateController)this.primary;
        Provider provider = bundlableSavedStateRegistry.lifecycleOwner;
        if (!bundlableSavedStateRegistry.attached) {
            bundlableSavedStateRegistry.performAttach();
        }
        // Lifecycle states are compared by order, so a result below 0 means a state earlier than
        // STARTED.
        if (((LifecycleRecord) provider.getSnapshot()).state.compareTo(LifecycleState.STARTED) < 0) {
            if (!bundlableSavedStateRegistry.restored) {
                bundlableSavedStateRegistry.restoredState = source != null && source.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? BundleReader.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", source) : null;
                bundlableSavedStateRegistry.restored = true;
                return;
            }
            Preconditions2.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        ErrorReporter.reportIllegalState(((LifecycleRecord) provider.getSnapshot()).state, "performRestore cannot be called when owner is ");
    }

    /**
     * For the kind-2 queue it is empty when the consumer's current node is the producer's newest
     * node; for any other kind it is empty when the linked list has no head.
     */
    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 2: {
                return (QueueNode)((AtomicReference)this.extra).get() == (QueueNode)((AtomicReference)this.primary).get();
            }
        }
        return (LinkedEntry)this.primary == null;
    }

    @Override
    public final int getTypeParameterCount(TypeConstructorShape constructor) {
        return StaticHelpers.parametersCount(constructor);
    }

    /**
     * True when the two bounds differ in nullability, as for a flexible type whose lower bound is
     * non-null and whose upper bound is nullable.
     */
    @Override
    public final boolean isTypeMismatch(KotlinTypeShape type) {
        type.getClass();
        return StaticHelpers.isNullableType(this.lowerBoundOf(type)) != StaticHelpers.isNullableType(this.upperBoundOf(type));
    }

    /**
     * Builds one bundle from unconsumed restored entries plus a fresh bundle from each registered
     * provider. Providers are written after putAll, so a provider's key replaces a leftover entry
     * with the same key. The result is stored under the registry key only when it holds at least
     * one entry.
     */
    public final void saveState(Bundle out) {
        SavedStateController bundlableSavedStateRegistry = (SavedStateController)this.primary;
        Bundle state = FilePathFactory.bundleOf(Arrays.copyOf(new JsonField[0], 0));
        Bundle bundle = bundlableSavedStateRegistry.restoredState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        synchronized (bundlableSavedStateRegistry.handlers) {
            for (Map.Entry entry : (Set<Map.Entry>)bundlableSavedStateRegistry.providers.entrySet()) {
                String sourceEntry = (String)entry.getKey();
                Bundle sourceBundle = ((PrinterSession)entry.getValue()).saveState();
                sourceEntry.getClass();
                state.putBundle(sourceEntry, sourceBundle);
            }
        }
        if (!state.isEmpty()) {
            out.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    @Override
    public final int getArgumentsSize(KotlinTypeShape type) {
        return StaticHelpers.argumentsCount(type);
    }

    /**
     * True only when the type is simple and has a definitely-not-null form.
     */
    @Override
    public final boolean hasNullableBound(KotlinTypeShape type) {
        type.getClass();
        SimpleKotlinType simpleType = StaticHelpers.asSimpleType(type);
        return (simpleType != null ? StaticHelpers.asDefinitelyNotNull(simpleType) : null) != null;
    }

    /**
     * Registration happens under the same lock as saving and lookup; a key registered twice throws
     * instead of replacing the earlier provider.
     */
    public final void registerSavedStateProvider(String string, PrinterSession session) {
        SavedStateController bundlableSavedStateRegistry = (SavedStateController)this.primary;
        synchronized (bundlableSavedStateRegistry.handlers) {
            if (bundlableSavedStateRegistry.providers.containsKey(string)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            bundlableSavedStateRegistry.providers.put(string, session);
        }
    }

    @Override
    public final boolean isErrorType(CapturedTypeShape capturedType) {
        return capturedType instanceof NewCapturedTypeImpl;
    }

    @Override
    public final boolean isStrictType(TypeConstructorShape constructor) {
        return StaticHelpers.isNothingConstructor(constructor);
    }

    /**
     * Removes an entry by relinking its neighbours, moving the head or tail when the entry sits at
     * an end. The entry's own before and after links are left untouched.
     */
    public final void unlinkNode(LinkedEntry entry) {
        LinkedEntry previous = (LinkedEntry)entry.before;
        LinkedEntry next = (LinkedEntry)entry.after;
        if (previous == null) {
            this.primary = next;
        } else {
            previous.after = next;
        }
        if (next == null) {
            this.extra = previous;
        } else {
            next.before = previous;
        }
    }

    @Override
    public final SimpleTypeShape upperBoundOf(KotlinTypeShape type) {
        type.getClass();
        FlexibleKotlinType flexibleType = StaticHelpers.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleKotlinType upper = StaticHelpers.upperBound(flexibleType);
            if (upper != null) {
                return upper;
            }
        }
        SimpleKotlinType simpleType = StaticHelpers.asSimpleType(type);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public final List getSegments(long l2) {
        return ((TelemetryBackend)this.primary).getSegments(l2);
    }

    /**
     * Allowed only while the controller still permits restore, otherwise illegalState is reached.
     * The recreator is created on first use and kept in extra. RecreatedComponent must have a
     * no-argument constructor, checked by reflection, before its class name is added to the
     * recreator.
     */
    public final void enableRecreation() {
        if (((SavedStateController)this.primary).allowRestore) {
            SavedStateRecreator recreator = (SavedStateRecreator)this.extra;
            this.extra = recreator == null ? new SavedStateRecreator(this) : recreator;
            try {
                // A null parameter-type array is treated by reflection as an empty one, so this
                // asks for the no-argument constructor.
                RecreatedComponent.class.getDeclaredConstructor((Class[])null);
            }
            catch (NoSuchMethodException noSuchMethodException) {
                throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", noSuchMethodException);
            }
            SavedStateRecreator registered = (SavedStateRecreator)this.extra;
            if (registered != null) {
                String name = RecreatedComponent.class.getName();
                registered.classNames.add(name);
            }
            return;
        }
        Preconditions2.illegalState("Can not perform this action after onSaveInstanceState");
    }

    @Override
    public final long measure(SinkSpec sink) {
        return ((TelemetryBackend)this.primary).measure(sink);
    }

    @Override
    public final void setInterceptor(InterceptorSpec interceptor) {
        ((TelemetryBackend)this.primary).setInterceptor(interceptor);
    }

    /**
     * Cancels any job still running, then starts over from a fresh state at 0f; the job reference
     * in primary is kept.
     */
    public final void resetValue() {
        WaitQueue waitQueue = (LoggingTask)this.primary;
        if (waitQueue != null) {
            waitQueue.cancel(null);
        }
        this.extra = new AnimState(FilePathFactory.floatConverter, Float.valueOf(0.0f), null, 60);
    }

    @Override
    public final boolean isStub(SimpleTypeShape simpleType) {
        return StaticHelpers.isStubSimpleType(simpleType);
    }

    /**
     * A definitely-not-null type is replaced by its original; other types come back as given.
     */
    @Override
    public final SimpleTypeShape getRefinedType(SimpleTypeShape simpleType) {
        return StaticHelpers.originalIfDefinitelyNotNull(simpleType);
    }

    /**
     * Calls subscribeInternal; a NullPointerException passes straight through, while fatal
     * throwables are rethrown and others are reported and wrapped as the cause of a
     * NullPointerException.
     */
    public final void subscribe(CompletionObserver observer) {
        try {
            this.subscribeInternal(observer);
        }
        catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        catch (Throwable throwable) {
            DeltaCodec.throwIfFatal(throwable);
            Base64Encoder.report(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
    }

    /**
     * Producer step of the queue: the new node is swapped in as newest, then linked from the
     * previous newest with lazySet. Between those two steps the link is briefly missing, which
     * poll waits out. Null elements are refused because poll uses null to mean empty.
     */
    @Override
    public final boolean offer(Object object) {
        if (object == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        QueueNode node = new QueueNode();
        node.value = object;
        ((QueueNode)((AtomicReference)this.primary).getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public final String getPath() {
        return ((ConnectionInfo)this.primary).getPath();
    }

    @Override
    public final SimpleTypeShape getNestedType(KotlinTypeShape type) {
        return StaticHelpers.asSimpleType(type);
    }

    /**
     * Sends the disconnect message through the "disconnect" handler of the client's pipeline on
     * the client's executor. Without a connection or handler, the observer gets a no-op disposable
     * and a not-connected error. When no executor exists or the task is rejected, the observer
     * receives the error through the source. In each path the observer receives onSubscribe before
     * any onError.
     */
    public final void subscribeInternal(CompletionObserver observer) {
        NoopDisposable disposable = NoopDisposable.INSTANCE;
        ConnectionChannel connection = ((ClientState)this.primary).connection;
        if (connection == null) {
            NotConnectedException error = StaticHelpers.notConnectedError();
            observer.onSubscribe(disposable);
            observer.onError(error);
            return;
        }
        DisconnectHandler handler = (DisconnectHandler)((PipelineView)((ChannelBase)connection.channel).pipeline()).get("disconnect");
        if (handler == null) {
            NotConnectedException error = StaticHelpers.notConnectedError();
            observer.onSubscribe(disposable);
            observer.onError(error);
            return;
        }
        CloseableSource source = new CloseableSource(observer);
        observer.onSubscribe(source);
        DisconnectMessage message = (DisconnectMessage)this.extra;
        ClientState client = handler.client;
        SwitchRunnable task = new SwitchRunnable(handler, message, source, (byte)3);
        EventLoopRef executor = client.executor;
        if (executor != null) {
            try {
                ((SerialExecutor)executor).execute(task);
                return;
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                // a rejected task is reported as not connected below
            }
        }
        NotConnectedException error = StaticHelpers.notConnectedError();
        ((CompletionObserver) source.source).onError(error);
    }

    /**
     * Consumer step of the queue, meant for one consumer thread: the current node is a sentinel,
     * and its successor holds the next value. Taking a value clears it from the node and makes
     * that node the new sentinel, so consumed values are not retained. Null means empty.
     */
    @Override
    public final Object poll() {
        AtomicReference consumerRef = (AtomicReference)this.extra;
        QueueNode current = (QueueNode)consumerRef.get();
        QueueNode next = (QueueNode)current.get();
        if (next != null) {
            Object consumed = next.value;
            next.value = null;
            consumerRef.lazySet(next);
            return consumed;
        }
        // The current node differs from the newest one only when an offer has swapped in a node
        // but not yet linked it, so this spin ends once that link is written.
        if (current != (QueueNode)((AtomicReference)this.primary).get()) {
            QueueNode pending;
            // the producer has swapped the head but not linked it yet
            do {
                pending = (QueueNode)current.get();
            } while (pending == null);
            Object consumed = pending.value;
            pending.value = null;
            consumerRef.lazySet(pending);
            return consumed;
        }
        return null;
    }

    @Override
    public final CapturedTypeShape captureType(SimpleTypeImpl simpleType) {
        return StaticHelpers.asCapturedType(this, simpleType);
    }

    @Override
    public final int getContentLength() {
        return ((ConnectionInfo)this.primary).getContentLength();
    }

    /**
     * Starts a press animation only for targets above one density-scaled pixel unit. Any running
     * job is cancelled and a new one is launched into primary. A running animation is shifted so
     * its value is the current value minus the target, for example current 10 and target 4 give 6.
     * An idle one restarts from the negated target. State is read without snapshot observation,
     * and the previous snapshot is restored in finally even when launching fails.
     */
    public final void animateTo(float targetValue, PixelDensity spec, CoroutineScopeRef scope) {
        if (targetValue <= spec.toPx(1.0f)) {
            return;
        }
        SnapshotHandle previous = SnapshotSupport.currentSnapshot();
        NodeFactory readObserver;
        if (previous != null) {
            readObserver = previous.readObserver();
        } else {
            readObserver = null;
        }
        SnapshotHandle current = SnapshotSupport.makeCurrentNonObservable(previous);
        try {
            float floatValue = ((Number)((AnimState)this.extra).valueState.getValue()).floatValue();
            WaitQueue job = (LoggingTask)this.primary;
            if (job != null) {
                job.cancel(null);
            }
            AnimState value = (AnimState)this.extra;
            if (value.isRunning) {
                this.extra = StaticHelpers.copyWithValue(value, floatValue - targetValue);
            } else {
                this.extra = new AnimState(FilePathFactory.floatConverter, Float.valueOf(-targetValue), null, 60);
            }
            this.primary = CoroutineHelpers.launchJob(scope, null, null, new PressAnimationCoroutine(this, null, (byte)11), 3);
        }
        finally {
            SnapshotSupport.restoreNonObservable(previous, current, readObserver);
        }
    }

    /** The current value of the animation held in extra (Animatable.value). */
    public final Object getValue() {
        return ((AnimState) this.extra).valueState.getValue();
    }

    /**
     * Returns the dispatcher field of the backend in primary rather than forwarding a call.
     */
    @Override
    public final TxRunner getDispatcher() {
        return (DispatcherImpl)((TelemetryBackend)this.primary).dispatcher;
    }

    /**
     * As in hasSubtypeBound, a definitely-not-null wrapper is unwrapped to its original before the
     * captured type is looked up.
     */
    @Override
    public final CapturedTypeShape getCaptured(SimpleTypeShape simpleType) {
        DefinitelyNotNullType notNullType = StaticHelpers.asDefinitelyNotNull(simpleType);
        SimpleTypeImpl target;
        if (notNullType == null || (target = notNullType.original) == null) {
            target = (SimpleTypeImpl)simpleType;
        }
        return StaticHelpers.asCapturedType(this, target);
    }

    @Override
    public final void setSink(SinkSpec sink) {
        ((TelemetryBackend)this.primary).setSink(sink);
    }

    @Override
    public final boolean isReified(TypeConstructorShape constructor) {
        return StaticHelpers.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public final boolean isStarProjection(TypeArgumentShape argument) {
        return StaticHelpers.isStarProjection(argument);
    }

    @Override
    public final SimpleKotlinType getCorrespondingType(KotlinTypeBase type) {
        return StaticHelpers.asSimpleType(type);
    }

    /**
     * Only kind 16 gets custom text, built from the connection getters; every other kind uses
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 16: {
                ConnectionInfo info = (ConnectionInfo)this.primary;
                return "OriginConnectionPoint(uri=" + info.getScheme() + ", method=" + info.getMethod() + ", version=" + info.getRemoteHostName()
                        + ", localAddress=" + info.getLocalAddress() + ", localPort=" + info.getLocalPort() + ", remoteAddress="
                        + info.getQuery() + ", remotePort=" + info.getRemotePort() + ")";
            }
        }
        return super.toString();
    }

    /**
     * A simple type counts its own arguments and an ArgumentList reports its size; any other list
     * type is reported as unknown and counts as 0.
     */
    @Override
    public final int countArguments(ArgumentListShape arguments) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeShape) {
            return StaticHelpers.argumentsCount((KotlinTypeShape)arguments);
        }
        if (arguments instanceof ArgumentList) {
            return ((ArgumentList)arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class type = arguments.getClass();
        ErrorReporter.reportUnknown(builder, ReflectionHub.factory.classOf(type));
        return 0;
    }

    @Override
    public final boolean isUnresolved(CapturedTypeShape capturedType) {
        return StaticHelpers.isOldCaptured(capturedType);
    }

    @Override
    public final String getQuery() {
        return ((ConnectionInfo)this.primary).getQuery();
    }

    @Override
    public final boolean isMarkedNullable(TypeConstructorShape constructor) {
        return StaticHelpers.isFinalClassConstructor(constructor);
    }

    @Override
    public final String getUri() {
        return ((ConnectionInfo)this.primary).getUri();
    }

    @Override
    public final boolean isReady() {
        return ((ItemProvider)this.primary).isReady();
    }

    @Override
    public final VarianceKind getVariance(TypeArgumentShape argument) {
        return StaticHelpers.argumentVariance(argument);
    }

    @Override
    public final boolean hasFlexibleNullability(SimpleTypeShape simpleType) {
        simpleType.getClass();
        return StaticHelpers.asDefinitelyNotNull(simpleType) != null;
    }

    @Override
    public final SessionInfo getChunk(long l) {
        return ((TelemetryBackend)this.primary).getChunk(l);
    }

    @Override
    public final void writeRecord(long l, String string, long l2) {
        ((TelemetryBackend)this.primary).writeRecord(l, string, l2);
    }

    @Override
    public final void recordSimpleType(KotlinTypeShape type) {
        type.getClass();
        StaticHelpers.asFlexibleType(type);
    }

    /**
     * Parallel to countArguments: a SimpleTypeImpl indexes into its own arguments and an
     * ArgumentList element is null-checked before the cast; other list types are reported and give
     * null.
     */
    @Override
    public final TypeArgumentShape getArgumentAt(ArgumentListShape arguments, int n) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeImpl) {
            return StaticHelpers.getArgument((KotlinTypeShape)arguments, n);
        }
        if (arguments instanceof ArgumentList) {
            Object object = ((ArgumentList)arguments).get(n);
            object.getClass();
            return (TypeArgumentShape)object;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class type = arguments.getClass();
        ErrorReporter.reportUnknown(builder, ReflectionHub.factory.classOf(type));
        return null;
    }

    // lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At each call site T is inferred as an unchecked type, so the compiler accepts throwing
        // any throwable unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(t) so their methods compile.
        throw (T)throwable;
    }
}
