/*
 * Packs many unrelated two-argument callbacks into one class. The constructor stores a kind tag
 * and two captured objects, and invoke switches on that tag, casting the captured objects and both
 * call arguments to the types that branch expects. Most branches either run a composable body
 * against a Renderer or skip its group, depending on flag bits. Others copy or filter HTTP
 * headers, route list events, compute grid column widths, start observed measurement or assemble a
 * text context menu. Case 5 builds a kind-6 instance around its content, so those two cases work
 * as a pair, and every branch except 5, 16 and 18 returns Unit.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/** Two-argument function whose behaviour is selected by {@link #kind}. */
public final class DispatchFunction implements CoroutineBlock
{
    /**
     * Selects the branch in invoke; any value not listed there, including negatives and values
     * over 25, falls to the default dialog branch.
     */
    public final byte kind;
    /**
     * Captured state is cast per branch, so a kind paired with objects of other types fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The caller must pair kind with first and second objects whose types match that branch's
     * casts in invoke.
     */
    public DispatchFunction(byte kind, int arity, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the other general constructor with arguments reordered; case 5 uses it to build the
     * kind-6 slot content.
     */
    public DispatchFunction(Object first, Object second, byte kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Header-copying form: fixes kind 4 so invoke treats first as the scan state whose chunked
     * flag may be set and second as the writer that receives the headers.
     */
    public DispatchFunction(HeaderScan parseState, ChunkState chunkState, ResponseWriter writer)
    {
        this.kind = 4;
        this.first = parseState;
        this.second = writer;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg)
    {
        // Locals are read once up front. emptyMarker is the value rememberedValue is compared
        // against in cases 12, 17 and 20, and unit is the usual return.
        byte kind = this.kind;
        Object emptyMarker = ComposerValues.empty;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind)
        {
            case 0: {
                FilterState filterState = (FilterState) first;
                ItemSink sink = (ItemSink) second;
                int index = (Integer) firstArg;
                ItemEntry entry = (ItemEntry) secondArg;
                // Only entries the filter rejects are added at the given index, and each such add
                // completes the sink's target with Unit; accepted entries leave the sink
                // untouched.
                if (!filterState.filter.accepts(entry.value)) {
                    sink.add(index, entry);
                    sink.target.complete(unit);
                }
                return unit;
            }
            case 1: {
                UiModifier modifier = (UiModifier) first;
                CoroutineBlock block = (CoroutineBlock) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // The Integer cast and getClass make a null or non-Integer second argument throw
                // before rendering, while the call itself always passes changedBits(1).
                DeltaCodec.apply(modifier, block, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
            case 2: {
                SurfaceState surfaceState = (SurfaceState) first;
                ComposeLambda content = (ComposeLambda) second;
                Renderer renderer = (Renderer) firstArg;
                int flags = (Integer) secondArg;
                // Flag test shared by the rendering branches: flags 2 gives shouldExecute(0,
                // false) and flags 3 gives shouldExecute(1, true), so only low bits equal to 2
                // pass false. When it answers false, the group is skipped instead.
                if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws surfaceState.content with the captured lambda as its body.
                    Surfaces.draw(null, null, surfaceState.content, 0L, 0.0f, content, renderer, 0, 123);
                } else {
                    renderer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                PaletteRepository screenConfig = (PaletteRepository) first;
                ContentBlock content = (ContentBlock) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // As in case 1, the second argument is only type-checked; the theme call receives
                // changedBits(49).
                InsertAdapter.paletteTheme(screenConfig, content, renderer, JsonFieldFactory.changedBits(49));
                return unit;
            }
            case 4: {
                HeaderScan parseState = (HeaderScan) first;
                ResponseWriter writer = (ResponseWriter) second;
                String name = (String) firstArg;
                List<String> values = (List) secondArg;
                // A null name or value list fails here, before any header is written.
                name.getClass();
                values.getClass();
                // Transfer-Encoding marks the scan state chunked and is still copied below.
                // Upgrade aborts with InvalidHeaderForContent before any of its values are
                // appended.
                if (name.equals("Transfer-Encoding")) {
                    parseState.chunked = true;
                } else if (name.equals("Upgrade")) {
                    throw new io.ktor.server.engine.BaseApplicationResponse.InvalidHeaderForContent("Upgrade", "non-upgrading response");
                }
                // append is called once per value in list order, so an empty list writes nothing
                // for that name.
                for (String value : values) {
                    writer.headers.append(name, value, true);
                }
                return unit;
            }
            case 5: {
                MeasurePolicy wrapper = (MeasurePolicy) first;
                ComposeLambda content = (ComposeLambda) second;
                f15 scope = (f15) firstArg;
                Key2 constraints = (Key2) secondArg;
                // The slot content is a kind-6 DispatchFunction that will call content with this
                // MeasureLambda. Its ContentBlock goes through scope.H, and that result is given
                // to wrapper.measure with the same constraint value.
                MeasureLambda measureLambda = new MeasureLambda(scope, constraints.value);
                DispatchFunction slotContent = new DispatchFunction(content, measureLambda, (byte) 6);
                return wrapper.measure(scope, scope.H(new ContentBlock(-431986394, slotContent, true), unit), constraints.value);
            }
            case 6: {
                ComposeLambda content = (ComposeLambda) first;
                MeasureLambda measureLambda = (MeasureLambda) second;
                Renderer renderer = (Renderer) firstArg;
                int flags = (Integer) secondArg;
                // Counterpart of case 5: runs content with the MeasureLambda captured there, or
                // skips the group by the shared flag test.
                if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    content.invoke(measureLambda, renderer, 0);
                } else {
                    renderer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiModifier modifier = (UiModifier) first;
                Callback2 callback = (Callback2) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // The second argument is only type-checked; setup receives the modifier, the
                // callback and changedBits(1).
                FileErrors.setup(modifier, callback, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
            case 8: {
                ItemRenderer itemRenderer = (ItemRenderer) first;
                ViewItem item = (ViewItem) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // Delegates to the captured item renderer with the captured item; the Integer
                // argument is only checked, not forwarded.
                itemRenderer.render(item, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
            case 9: {
                ToolbarRenderer toolbarRenderer = (ToolbarRenderer) first;
                DocumentBackup backup = (DocumentBackup) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // Same delegation pattern with the toolbar renderer and the captured backup.
                toolbarRenderer.render(backup, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
            case 10: {
                MenuRenderer menuRenderer = (MenuRenderer) first;
                MenuState menuState = (MenuState) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // Same delegation pattern with the menu renderer and the captured menu state.
                menuRenderer.render(menuState, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
            case 11: {
                PanelRenderer panelRenderer = (PanelRenderer) first;
                MenuState menuState = (MenuState) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // Same delegation pattern as case 10, but through the panel renderer.
                panelRenderer.render(menuState, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
            case 12: {
                ChannelScope channelScope = (ChannelScope) first;
                ChannelHolder holder = (ChannelHolder) second;
                Renderer renderer = (Renderer) firstArg;
                int flags = (Integer) secondArg;
                if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The derived state is rebuilt only when channelScope changed or nothing was
                    // remembered yet; otherwise the remembered State is reused.
                    boolean changed = renderer.changed(channelScope);
                    Object value = renderer.rememberedValue();
                    if (changed || value == emptyMarker) {
                        value = Snapshots.derivedStateOf(new v9(0, channelScope, ChannelScope.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 4));
                        renderer.updateRememberedValue(value);
                    }
                    // The derived value is read on every run and the menu is rendered for holder
                    // with it.
                    TextContextMenus.render(holder, (ContextMenuData) ((State) value).getValue(), renderer, 0);
                } else {
                    renderer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ChannelHolder holder = (ChannelHolder) first;
                ContextMenuData menuData = (ContextMenuData) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // Direct form of the call made in case 12, with menu data already captured instead
                // of derived.
                TextContextMenus.render(holder, menuData, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
            case 14: {
                RememberEvents resultSink = (RememberEvents) first;
                ItemScope itemScope = (ItemScope) second;
                int index = (Integer) firstArg;
                // Routes by runtime type. ItemEvent goes to the target list, while Marker and any
                // unmatched type are ignored. Item is recorded under index and then passed to
                // accept, and Closeable2 is recorded and then closed.
                if (secondArg instanceof ItemEvent) {
                    ItemEvent event = (ItemEvent) secondArg;
                    ((RequestList) resultSink.target).add(event);
                } else if (!(secondArg instanceof Marker)) {
                    if (secondArg instanceof Item) {
                        FileErrors.record(itemScope, index, secondArg);
                        resultSink.accept((Item) secondArg);
                    } else if (secondArg instanceof Closeable2) {
                        FileErrors.record(itemScope, index, secondArg);
                        ((Closeable2) secondArg).close();
                    }
                }
                return unit;
            }
            case 15: {
                ProviderState providerState = (ProviderState) first;
                CoroutineBlock block = (CoroutineBlock) second;
                Renderer renderer = (Renderer) firstArg;
                int flags = (Integer) secondArg;
                if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The provider flag is read, reported through recordUsed and checked with
                    // changed. True runs the block; false removes or skips the block's content.
                    Boolean bool = (Boolean) providerState.flag.getValue();
                    boolean booleanValue = bool.booleanValue();
                    renderer.recordUsed(bool);
                    boolean changed = renderer.changed(booleanValue);
                    if (booleanValue) {
                        block.invoke(renderer, 0);
                    } else {
                        // Removal is only allowed at group depth 0; otherwise Errors.fail is
                        // called with this message.
                        if (renderer.groupDepth != 0) {
                            Errors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting, nothing is removed. Otherwise an unchanged flag skips
                        // the current group, and a changed one records a REMOVE op, removes the
                        // reader's current group range through the applier and moves the reader to
                        // the group end.
                        if (!renderer.inserting) {
                            if (!changed) {
                                renderer.skipCurrentGroup();
                            } else {
                                // The range is taken from the reader before the writer or applier
                                // are touched, so start and end describe the group being removed.
                                GroupReader groupReader = renderer.reader;
                                int start = groupReader.groupStart;
                                int end = groupReader.groupEnd;
                                PendingWriter pendingWriter = renderer.writer;
                                pendingWriter.getClass();
                                pendingWriter.seekTo(false);
                                pendingWriter.table.ops.push(GroupOps.REMOVE);
                                FileErrors.removeGroup(renderer.applier, start, end);
                                renderer.reader.skipToEnd();
                            }
                        }
                    }
                    // Once the reader reaches checkIndex, the providers-invalid state is cleared
                    // and checkIndex is reset to -1.
                    if (renderer.providersInvalid && renderer.reader.currentIndex == renderer.checkIndex) {
                        renderer.checkIndex = -1;
                        renderer.providersInvalid = false;
                    }
                    renderer.endReplaceableGroup(false);
                } else {
                    renderer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                AdaptiveCells gridSpan = (AdaptiveCells) first;
                GridArrangement arrangement = (GridArrangement) second;
                DensityScope density = (DensityScope) firstArg;
                Key2 constraints = (Key2) secondArg;
                // An unbounded width only logs a warning; the computation below still runs with
                // that width.
                if (Key2.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Log2.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Key2.maxWidth(constraints.value);
                int spacing = density.toPx(arrangement.spacing());
                // Column count is how many minimum-size columns plus gaps fit, never below 1.
                // Example: maxWidth 1000, spacing 10 and minSize 300 px give 1010 / 310 = 3
                // columns.
                int max = Math.max((maxWidth + spacing) / (density.toPx(gridSpan.minSize) + spacing), 1);
                // Width left after the max - 1 gaps is split evenly, and the remainder goes one
                // pixel each to the leading columns. With the example above, 980 / 3 = 326
                // remainder 2, so the widths are 327, 327 and 326.
                int available = maxWidth - ((max - 1) * spacing);
                int baseWidth = available / max;
                int remainder = available % max;
                ArrayList widths = new ArrayList(max);
                for (int column = 0; column < max; column++) {
                    widths.add(Integer.valueOf((column < remainder ? 1 : 0) + baseWidth));
                }
                int[] sizes = CollectionSorter.toIntArray(widths);
                int[] positions = new int[sizes.length];
                // arrange is asked to fill positions for these sizes left to right, and both
                // arrays are returned together.
                arrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                return new ErrorSink2(sizes, positions, (byte) 28);
            }
            case 17: {
                ItemBinding binding = (ItemBinding) first;
                Selection selection = (Selection) second;
                Renderer renderer = (Renderer) firstArg;
                int flags = (Integer) secondArg;
                if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The stored index is a hint. If it is past the end or no longer holds key,
                    // the key is searched and the hint is updated only when found. Example: index
                    // 4 in a 3-item list calls indexOf(key); a result of -1 leaves selection.index
                    // as it was and renders an empty group.
                    Items items = (Items) binding.itemProvider.get();
                    int index = selection.index;
                    Object key = selection.key;
                    if (index >= items.size() || !items.itemAt(index).equals(key)) {
                        int foundIndex = items.indexOf(key);
                        if (foundIndex != -1) {
                            selection.index = foundIndex;
                        }
                        index = foundIndex;
                    }
                    if (index != -1) {
                        renderer.startReplaceableGroup(-1664741271);
                        ExceptionReporter.renderItem(items, binding.stateHolder, index, selection.key, renderer, 0);
                        renderer.endReplaceableGroup(false);
                    } else {
                        renderer.startReplaceableGroup(-1664505826);
                        renderer.endReplaceableGroup(false);
                    }
                    // The change listener is recreated only for a different selection instance or
                    // when nothing was remembered, then bound to the key.
                    boolean changed = renderer.changedInstance(selection);
                    Object value = renderer.rememberedValue();
                    Object listener = value;
                    if (changed || value == emptyMarker) {
                        Object changeListener = new ChangeListener(selection, (byte) 6);
                        renderer.updateRememberedValue(changeListener);
                        listener = changeListener;
                    }
                    LogUtils.bind(key, (Callback2) listener, renderer);
                } else {
                    renderer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ItemBinding binding = (ItemBinding) first;
                Measurer measurer = (Measurer) second;
                f15 scope = (f15) firstArg;
                Key2 constraints = (Key2) secondArg;
                return measurer.measure(new MeasureBlock(binding, scope), constraints.value);
            }
            case 19: {
                ComposeLambda content = (ComposeLambda) first;
                FrameSlot slot = (FrameSlot) second;
                Renderer renderer = (Renderer) firstArg;
                int flags = (Integer) secondArg;
                if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same flag test as case 2; runs content with the captured slot.
                    content.invoke(slot, renderer, 0);
                } else {
                    renderer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Context context = (Context) first;
                ValueProvider provider = (ValueProvider) second;
                Renderer renderer = (Renderer) firstArg;
                int flags = (Integer) secondArg;
                if (renderer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds one row node. While inserting a new node is created, otherwise the
                    // existing one is reused, and the measure policy, locals, key hash and
                    // materialized modifier are then applied to it in that order.
                    RowPolicy composeState = RowPolicies.measure(Arrangements.start, LayoutDefaults.topAlignment, renderer, 0);
                    int hashCode = Long.hashCode(renderer.compoundKeyHash);
                    ko3 locals = renderer.currentLocals();
                    UiModifier modifier = Closeables.materialize(renderer, EmptyModifier.instance);
                    NodeFactoryHolder.COMPANION.getClass();
                    renderer.startMovableGroup();
                    if (renderer.inserting) {
                        renderer.createNode(LayoutNode2.FACTORY);
                    } else {
                        renderer.useNode();
                    }
                    JsonFieldFactory.applyToNode(fu.R, renderer, composeState);
                    JsonFieldFactory.applyToNode(fu.Q, renderer, locals);
                    Integer keyHash = Integer.valueOf(hashCode);
                    JsonFieldFactory.applyToNode(fu.S, renderer, keyHash);
                    JsonFieldFactory.syncKeyHash(renderer);
                    JsonFieldFactory.applyToNode(fu.P, renderer, modifier);
                    // The context action task is remembered and recreated only for a different
                    // context instance.
                    boolean changed = renderer.changedInstance(context);
                    Object value = renderer.rememberedValue();
                    Object firstProvider = value;
                    if (changed || value == emptyMarker) {
                        Object created = new ContextActionTask(context, (byte) 0);
                        renderer.updateRememberedValue(created);
                        firstProvider = created;
                    }
                    // Two buttons in order: first the remembered context action with the secondary
                    // style, then the captured provider with the primary style.
                    UiFunctions.button((ValueProvider) firstProvider, null, false, null, null, null, InsertAdapter.secondaryTextStyle, renderer, 805306368);
                    UiFunctions.button(provider, null, false, null, null, null, InsertAdapter.primaryTextStyle, renderer, 805306368);
                    renderer.endReplaceableGroup(true);
                } else {
                    renderer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                NodeCoordinator coordinator = (NodeCoordinator) first;
                ActionDispatcher2 drawBlock = (ActionDispatcher2) second;
                m00 target = (m00) firstArg;
                LayoutDirection direction = (LayoutDirection) secondArg;
                LayoutNode2 node = coordinator.layoutNode;
                // Only an attached node records the pending target and direction, starts read
                // observation with drawBlock and clears needsObserve. A detached node just sets
                // needsObserve and observes nothing.
                if (node.isAttached()) {
                    coordinator.pendingMeasure = target;
                    coordinator.pendingLayout = direction;
                    SnapshotObserver snapshotObserver = AndroidOwners.get(node).getSnapshotObserver();
                    LayerCommitCallback commitCallback = NodeCoordinator.MEASURE_OBSERVER;
                    snapshotObserver.observer.observeReads(coordinator, commitCallback, drawBlock);
                    coordinator.needsObserve = false;
                } else {
                    coordinator.needsObserve = true;
                }
                return unit;
            }
            case 22: {
                String title = (String) first;
                ComposableBody content = (ComposableBody) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // The title and body are forwarded with changedBits(55); the Integer argument is
                // only type-checked.
                SettingsComposables.SettingsSection(title, content, renderer, JsonFieldFactory.changedBits(55));
                return unit;
            }
            case 23: {
                BaseFlowManager manager = (FlowManagerImpl) first;
                CoroutineBlock predicate = (CoroutineBlock) second;
                String name = (String) firstArg;
                List values = (List) secondArg;
                name.getClass();
                values.getClass();
                // Keeps the values for which predicate(name, value) is true, in their original
                // order, and emits the name only when at least one survives. Example: values [a,
                // b, c] with only b accepted emits name with [b].
                ArrayList accepted = new ArrayList(values.size());
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Boolean) predicate.invoke(name, (String) next)).booleanValue()) {
                        accepted.add(next);
                    }
                }
                if (!accepted.isEmpty()) {
                    manager.emit(name, accepted);
                }
                return unit;
            }
            case 24: {
                ComposableHolder holder = (ComposableHolder) first;
                Drawable drawable = (Drawable) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // Draws the captured drawable through the holder with changedBits(49).
                holder.draw(drawable, renderer, JsonFieldFactory.changedBits(49));
                return unit;
            }
            case 25: {
                TextFieldStateHolder stateHolder = (TextFieldStateHolder) first;
                ContextMenuBuilder menuBuilder = (ContextMenuBuilder) second;
                ClassifierResultHolder resultHolder = (ClassifierResultHolder) firstArg;
                Context context = (Context) secondArg;
                // Focus, layout text and selection are read from the state holder; text stays null
                // when there is no layout result.
                boolean focused = stateHolder.hasFocus();
                ag layoutText = stateHolder.layoutResult();
                String text = null;
                if (layoutText != null) {
                    text = layoutText.j;
                }
                w85 selection = stateHolder.selection;
                w85 mappedSelection = null;
                if (selection != null) {
                    // The packed range keeps start in the high 32 bits and end in the low 32. Each
                    // half goes through mapping.k and is repacked; for example, packed (5 << 32) |
                    // 9 yields halves 5 and 9.
                    long packed = selection.a;
                    ud3 mapping = stateHolder.measurer;
                    long range = TextRangeValue.pack(mapping.k((int) (packed >> 32)), mapping.k((int) (packed & 4294967295L)));
                    mappedSelection = new w85(range);
                }
                ClassifierSession session = stateHolder.session;
                // menuBlock adds the builder's own items, and where they fall relative to
                // classifier items is decided below.
                MenuBlock menuBlock = new MenuBlock(stateHolder, menuBuilder, context, (byte) 15);
                ValueDescriptorFactory valueDescriptorFactory = ExecutorHolder.executor;
                // Classifier items are only considered when text, the mapped selection and the
                // session all exist.
                if (text != null && mappedSelection != null && session != null) {
                    long packedRange = mappedSelection.a;
                    Object sessionKey = session.key;
                    GuardLock lock = session.lock;
                    // A busy lock is treated as a cache miss rather than waited on, so
                    // classifierResult stays null.
                    ClassifierResult classifierResult = null;
                    // Reuse the cached classification only when it was made for the same text and range
                    if (lock.tryLock()) {
                        Object cached = session.cache.getValue();
                        ClassifierResult cachedResult = (ClassifierResult) cached;
                        if (cached != null && w85.b(packedRange, cachedResult.range) && LogUtils.areEqual(text, cachedResult.text)) {
                            classifierResult = cachedResult;
                        }
                        lock.unlock(null);
                    }
                    // On a miss, only the builder's items and then the default items are added.
                    if (classifierResult == null) {
                        menuBlock.apply(resultHolder);
                    } else {
                        ArrayList icons = classifierResult.icons;
                        TextClassification classification = classifierResult.classification;
                        // With actions, the first action becomes the leading item using icons[0].
                        // Without actions, one item with index -1 and the classification's own
                        // icon is added, but only if it has an icon or label and also an intent or
                        // click listener.
                        if (!classification.getActions().isEmpty()) {
                            Drawable firstIcon = (Drawable) icons.get(0);
                            ActionItem actionItem = new ActionItem(sessionKey, classification, 0, firstIcon);
                            resultHolder.holder.add(actionItem);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            Drawable icon = classification.getIcon();
                            ActionItem actionItem = new ActionItem(sessionKey, classification, -1, icon);
                            resultHolder.holder.add(actionItem);
                        }
                        // Builder items sit between the leading classifier item and the remaining
                        // actions.
                        menuBlock.apply(resultHolder);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (int actionIndex = 0; actionIndex < size; actionIndex++) {
                            RemoteAction remoteAction = actions.get(actionIndex);
                            // Action 0 was already added before the builder items, so this loop
                            // adds indexes 1 onward, each with the icon at the same position. For
                            // example, three actions add items 1 and 2 here.
                            if (actionIndex > 0) {
                                Drawable actionIcon = (Drawable) icons.get(actionIndex);
                                ActionItem actionItem = new ActionItem(sessionKey, classification, actionIndex, actionIcon);
                                resultHolder.holder.add(actionItem);
                            }
                        }
                    }
                    // Default items come last in this branch, after all classifier and builder
                    // items.
                    ChangeCounter.addDefaultItems(resultHolder, context, focused, text, mappedSelection.a);
                } else {
                    // Without a session, the builder items still appear, and default items need
                    // both text and a selection.
                    menuBlock.apply(resultHolder);
                    if (text != null && mappedSelection != null) {
                        ChangeCounter.addDefaultItems(resultHolder, context, focused, text, mappedSelection.a);
                    }
                }
                return unit;
            }
            default: {
                DialogState dialogState = (DialogState) first;
                ComposeLambda content = (ComposeLambda) second;
                Renderer renderer = (Renderer) firstArg;
                ((Integer) secondArg).getClass();
                // Any kind not matched above renders the dialog with changedBits(1).
                m85.a(dialogState, content, renderer, JsonFieldFactory.changedBits(1));
                return unit;
            }
        }
    }
}
