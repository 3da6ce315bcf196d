/*
 * Each invoke casts the captured data and the three arguments to the types its tag expects, so a
 * wrong tag or argument type throws ClassCastException. Tags 1, 5 and 6 are completion handlers
 * that notify a listener, unlock a guard or release a handle. Tag 2 applies a text selection, tags
 * 3 and 7 emit UI content through a Renderer, tag 4 forwards a drag position, tag 8 measures and
 * lays out, and tag 0 wraps its arguments in a ScopedTask. Any other tag builds a measuring
 * modifier.
 */
package unnamed;

// Several small lambdas in one class; the tag selects the body run by invoke.
public final class LambdaImpl implements SuspendInvokable3 {
    public final byte tag;
    public final Object data;

    /**
     * Any tag outside 0 to 8 runs the default branch, which expects a SelectionController as data.
     */
    public LambdaImpl(Object data, byte tag) {
        this.tag = tag;
        this.data = data;
    }

    /**
     * Fixes tag 5 with the lock as data; the waiter argument is not stored.
     */
    public LambdaImpl(GuardLock lock, LockWaiter ignored) {
        this.tag = 5;
        this.data = lock;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte tag = this.tag;
        String modifiedAt = null;
        Object result = null;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // index stays 0; tags 7 and 8 use it as a literal zero.
        int index = 0;
        Object captured = this.data;
        switch (tag) {
            case 0: {
                CapturedHandler handler = (CapturedHandler) captured;
                EventScope event = (EventScope) first;
                return new ScopedTask(third, handler, event, (byte) 0);
            }
            case 1: {
                ChangeListener listener = (ChangeListener) captured;
                Throwable throwable = (Throwable) first;
                RunContext context = (RunContext) third;
                listener.invoke(throwable);
                return unit;
            }
            case 2: {
                // Returns true only when the selection is enabled, differs from the current one
                // and both offsets lie within 0 to the plain-text length; that is the only path
                // that reports a new value.
                SelectionSetter state = (SelectionSetter) captured;
                int index1 = (Integer) first;
                int index2 = (Integer) second;
                boolean fromStart = (Boolean) third;
                if (!fromStart) {
                    index1 = state.offsetMapping.toOriginal(index1);
                    index2 = state.offsetMapping.toOriginal(index2);
                }
                if (state.enabled) {
                    long range = state.value.selection;
                    int baseOffset = RangeDefaults.BASE;
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32; e.g. range (3 << 32) | 7 with offsets 3 and 7 is unchanged, so
                    // nothing is sent.
                    if (index1 == (int) (range >> 32) && index2 == (int) (range & 0xffffffffL)) {
                        return false;
                    }
                    int min = Math.min(index1, index2);
                    HandleKind orientation = HandleKind.None;
                    if (min >= 0 && Math.max(index1, index2) <= state.value.text.plain.length()) {
                        // A non-empty selection whose offsets were mapped switches the manager
                        // into selection mode; otherwise the toolbar is hidden and the handle
                        // reset to None.
                        if (!fromStart && index1 != index2) {
                            state.manager.setSelectionMode(true);
                        } else {
                            state.manager.setToolbarShown(false);
                            state.manager.setHandle(orientation);
                        }
                        // The new TextValue keeps the current text and carries the packed pair
                        // index1, index2.
                        state.textState.onValueChange.invoke(new TextValue(state.value.text, TextRangeValue.pack(index1, index2), null));
                        return true;
                    }
                    // Out-of-range offsets leave the value untouched but still hide the toolbar
                    // and clear the handle.
                    state.manager.setToolbarShown(false);
                    state.manager.setHandle(orientation);
                } else {
                    return false;
                }
                return false;
            }
            case 3: {
                // Renders a padded column describing the captured work status; the bits of third
                // decide through shouldRun whether this pass runs or skips to the group end.
                WorkStatus candidate = (WorkStatus) captured;
                ColumnArea scope = (ColumnArea) first;
                Renderer composer = (Renderer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier fillElement = Spacing.padAll(BaseModifier.INSTANCE, 16.0f);
                    LayoutPolicy straight = ColumnPolicies.create(new SpacedArrangement(4.0f, new TaggedLambda((byte) 0)), NodeOps.START, composer, 6);
                    // The composer's compound key hash, folded to an int, is stored on the node
                    // with SET_HASH.
                    int slots = Long.hashCode(composer.compoundKeyHash);
                    LocalMap density = composer.currentLocals();
                    UiModifier materialized = SharedOps.materialize(composer, fillElement);
                    NodeFactoryHolder.COMPANION.getClass();
                    composer.startNode();
                    // A new layout node is created while the composer is inserting; otherwise the
                    // existing node is reused before its policy, locals, hash and modifier are
                    // set.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeOps.SET_POLICY, composer, straight);
                    NodeUpdates.set(NodeOps.SET_LOCALS, composer, density);
                    Integer hash = slots;
                    NodeUpdates.set(NodeOps.SET_HASH, composer, hash);
                    NodeUpdates.applyCompositeHash(composer);
                    NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
                    WorkState state = candidate.state;
                    WorkData data = new WorkData(candidate.outputData);
                    // The status ordinal picks the content: 2 is a finished summary, 1 a running
                    // count, 3 failure text in the error color, 0 and 4 waiting, 5 cancelled; each
                    // branch opens and closes its own group.
                    switch (state.ordinal()) {
                        case 2: {
                            composer.startGroup(1984879344);
                            LocalKey localTypography = TextStyleLocals.current;
                            TextLine.render("Fertig", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(localTypography)).headline, composer, 6, 0, 131070);
                            data.getClass();
                            StringBuilder builder = new StringBuilder();
                            // Duration is shown in whole seconds by integer division, e.g.
                            // durationMs 2500 shows 2 s; a missing messages or durationMs key
                            // reads as 0.
                            builder.append(data.getLong("messages", 0L) + " Nachrichten aus " + data.getInt("files") + " Datei(en) in " + (data.getLong("durationMs", 0L) / 1000L) + " s · ");
                            String details = DataClassSupport.builderOf("Jobs: ", data.getInt("jobsMatched"), " gleich, ", data.getInt("jobsInserted"), " neu, ").append(data.getInt("jobsDeleted")).append(" entfernt").toString();
                            builder.append(details);
                            int kept = data.getInt("jobsKept");
                            // The kept count is appended only when it is positive.
                            Number jobsKept = kept <= 0 ? null : kept;
                            if (jobsKept != null) {
                                builder.append(", " + jobsKept.intValue() + " behalten (Notiz/3MF/Verbrauch)");
                            }
                            String samples = " · Samples: " + data.getInt("samplesDeleted") + " → " + data.getInt("samplesInserted");
                            builder.append(samples);
                            Object cappedBy = data.values.get("cappedBy");
                            // A non-String cappedBy counts as absent, so only the values open_job
                            // and now add a closing note.
                            if (cappedBy instanceof String) {
                                result = (String) cappedBy;
                            } else {
                                result = null;
                            }
                            if (SharedOps.areEqual(result, "open_job")) {
                                builder.append(" · endet vor dem laufenden Druck");
                            } else if (SharedOps.areEqual(result, "now")) {
                                builder.append(" · endet vor jetzt");
                            }
                            TextLine.render(builder.toString(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(localTypography)).details, composer, 0, 0, 131070);
                            composer.endGroup(false);
                            break;
                        }
                        case 1: {
                            composer.startGroup(202571001);
                            // Progress reads the messages count from candidate.progress, not from
                            // the output data, defaulting to 0.
                            String running = TextJoin.surround(candidate.progress.getLong("messages", 0L), "Läuft · ", " Nachrichten gelesen");
                            TextLine.render(running, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endGroup(false);
                            break;
                        }
                        case 3: {
                            composer.startGroup(202582031);
                            Object errorValue = data.values.get("error");
                            // A non-String error value is passed on as null.
                            if (errorValue instanceof String) {
                                modifiedAt = (String) errorValue;
                                result = modifiedAt;
                            } else {
                                result = null;
                                modifiedAt = null;
                            }
                            String error = DataClassSupport.concat("Fehlgeschlagen: ", modifiedAt);
                            TextLine.render(error, null, ((ColorPalette) composer.consume(ColorSchemeLocal.current)).error, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                            break;
                        }
                        case 0:
                        case 4: {
                            composer.startGroup(202568781);
                            TextLine.render("Wartet …", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.endGroup(false);
                            break;
                        }
                        case 5: {
                            composer.startGroup(202587280);
                            TextLine.render("Abgebrochen", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.endGroup(false);
                            break;
                        }
                        // Any other ordinal is treated as unreachable after an empty group.
                        default: {
                            composer.startGroup(202566532);
                            composer.endGroup(false);
                            TaggedLambda.unreachable();
                            return result;
                        }
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                DragDispatch presenter = (DragDispatch) captured;
                TimedPoint oldTime = (TimedPoint) first;
                TimedPoint newTime = (TimedPoint) second;
                DeltaValue deltaX = (DeltaValue) third;
                // Only the new point's position reaches the tracker, always with the PRIMARY
                // dispatch kind.
                presenter.tracker.dispatch(newTime.position, DispatchKind.PRIMARY);
                return unit;
            }
            case 5: {
                GuardLock guard = (GuardLock) captured;
                Throwable exception = (Throwable) first;
                kotlin.Unit code = (kotlin.Unit) second;
                RunContext context2 = (RunContext) third;
                // Runs regardless of the throwable: clears the guard's owner slot, then unlocks
                // with a null owner.
                GuardLock.OWNER.set(guard, null);
                guard.unlock(null);
                return unit;
            }
            case 6: {
                ReleaseHandle handle = (ReleaseHandle) captured;
                Throwable throwable2 = (Throwable) first;
                kotlin.Unit outcome = (kotlin.Unit) second;
                RunContext context2 = (RunContext) third;
                // Releases the handle whether or not a throwable was passed.
                handle.release();
                return unit;
            }
            case 7: {
                String label = (String) captured;
                Screen parentInput = (Screen) first;
                Renderer composer = (Renderer) second;
                int flags = (Integer) third;
                parentInput.getClass();
                // With index 0 the second argument reduces to (flags & 0x11) != 16, e.g. flags 16
                // gives false and flags 17 gives true.
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16 ? true : index != 0)) {
                    // A null label selects the first text; any label selects the second.
                    String text = label == null ? "Ordner wählen" : "Anderer Ordner";
                    TextLine.render(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ValueProvider oldDensity = (ValueProvider) captured;
                SessionOpener session = (SessionOpener) first;
                NumericProvider text = (NumericProvider) second;
                Key2 constraints = (Key2) third;
                // The provided Dp sets a width: when it is not NaN it is rounded to pixels,
                // otherwise 0 is used, and fitWidth then fits that into the packed constraints.
                float topDp = ((DpValue) oldDensity.execute()).value;
                long packedConstraints = constraints.value;
                int totalWidth = ConstraintMath.fitWidth(!DpValue.same(topDp, Float.NaN) ? session.roundToPx(topDp) : index, packedConstraints);
                // The child is measured with the constraints copied with that width, then the
                // session is opened at the measured width and height with a handler over the
                // measured result.
                Rect2 measurable = text.measure(Key2.copyWith(constraints.value, 0, 0, totalWidth, 0, 11));
                int padding = measurable.width;
                int paddingTop = measurable.height;
                Handler2 action = new Handler2(measurable, (byte) 9);
                return session.openSessionWithoutCallback(padding, paddingTop, Align.EMPTY, action);
            }
            default: {
                SelectionController state = (SelectionController) captured;
                UiModifier modifier = (UiModifier) first;
                Renderer composer2 = (Renderer) second;
                ((Integer) third).getClass();
                // Builds a modifier that observes measurement: one remembered mutable size holder,
                // starting at PackedSize(0), is shared by a transform rebuilt when state changes
                // and a size handler rebuilt when the density instance changes.
                composer2.startGroup(1980580247);
                DensityInfo density = (DensityInfo) composer2.consume(DensityLocals.LOCAL);
                Object remembered = composer2.rememberedValue();
                TaggedValue empty = ComposerValues.empty;
                // The empty marker signals that nothing is remembered in this slot yet.
                if (remembered == empty) {
                    remembered = ValueHolder2.mutableOf(new PackedSize(0L));
                    composer2.updateRememberedValue(remembered);
                }
                Container lastIntSize = (Container) remembered;
                boolean stateChanged = composer2.changed(state);
                Object rememberedTransform = composer2.rememberedValue();
                ValueProvider transform;
                if (!stateChanged && rememberedTransform != empty) {
                    transform = (ValueProvider) rememberedTransform;
                } else {
                    transform = new DispatchTask(state, lastIntSize, (byte) 12);
                    composer2.updateRememberedValue(transform);
                }
                boolean densityChanged = composer2.changedInstance(density);
                Object rememberedSize = composer2.rememberedValue();
                Callback2 onSize;
                if (!densityChanged && rememberedSize != empty) {
                    onSize = (Callback2) rememberedSize;
                } else {
                    onSize = new SizeChangeHandler(density, lastIntSize, (byte) 0);
                    composer2.updateRememberedValue(onSize);
                }
                // The returned modifier is the input chained with a MeasureObserver over transform
                // and onSize.
                UiModifier afterMeasuredElement = SharedOps.chain(modifier, new MeasureObserver(transform, onSize));
                composer2.endGroup(false);
                return afterMeasuredElement;
            }
        }
    }
}
