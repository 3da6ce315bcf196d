/*
 * Composable-style body called with a value provider, a renderer and an int of change flags. When
 * the renderer says to execute, it walks the catalog's palette names in list order. For each name
 * it picks the dark or light colors and emits a column node holding a bordered, selectable card, a
 * row of three coloured boxes and a caption. A palette is selected when the container's current
 * Appearance names it. The click action is remembered in the renderer and rebuilt only when its
 * inputs change. Otherwise the whole group is skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

// Draws one selectable swatch card per palette of the catalog.
public final class PalettePanelContent implements SuspendInvokable3 {
    /**
     * Passed unchanged into each palette's select action and used as a change key for remembering
     * it.
     */
    public final CoroutineElement scheme;
    /**
     * Holds the current Appearance; its palette field decides which card is marked selected.
     */
    public final Container selected;
    public final PaletteCatalog palettes;
    /**
     * Chooses the "dark" or "light" colour set for every palette.
     */
    public final boolean isDark;

    public PalettePanelContent(CoroutineElement coroutineElement, Container container, PaletteCatalog paletteCatalog, boolean isDark) {
        this.palettes = paletteCatalog;
        this.isDark = isDark;
        this.scheme = coroutineElement;
        this.selected = container;
    }

    @Override
    public final Object run(Object first, Object second, Object third) {
        ValueProvider valueProvider = (ValueProvider) first;
        Renderer renderer = (Renderer) second;
        int intValue = (Integer) third;
        valueProvider.getClass();
        // The first argument is the low flag bit. The second is false only when bit 4 is set and
        // bit 0 is clear, e.g. 16 gives (0, false), while 17 gives (1, true).
        if (renderer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            PaletteCatalog palettes = this.palettes;
            for (String name : (ArrayList<String>) palettes.names) {
                // Each palette's map must supply "bg", "panel", "accent" and "accent2" strings,
                // which are read below through require and parsed as hex ARGB.
                Map colors = palettes.colorsFor(name, isDark ? "dark" : "light");
                Container container = this.selected;
                boolean isSelected = Closeables.areEqual(((Appearance) container.getValue()).palette, name);
                // Every card is a 96-unit square clipped to 6-unit rounded corners before the
                // border is added.
                Shape clipped = Clipping.clip(Matrix2.size(96.0F), SomeSpacing.rounded(6.0F));
                long borderColor;
                float borderWidth;
                // The selected card gets the accent colour at width 2, the others the outline
                // colour at width 1. Each branch reads the theme inside its own replace group with
                // a distinct key, so switching selection swaps groups instead of mixing slot
                // contents.
                if (isSelected) {
                    renderer.startReplaceGroup(-1163981495);
                    borderColor = ((ThemeColors) renderer.consume(ThemeColorLocals.current)).accent;
                    renderer.endGroup(false);
                    borderWidth = 2.0F;
                } else {
                    renderer.startReplaceGroup(-1163980240);
                    borderColor = ((ThemeColors) renderer.consume(ThemeColorLocals.current)).outline;
                    renderer.endGroup(false);
                    borderWidth = 1.0F;
                }
                RoundedShape cornerShape = SomeSpacing.rounded(6.0F);
                ColorFill fill = new ColorFill(borderColor);
                Shape bordered = clipped.then(new Rug(borderWidth, fill, cornerShape));
                SemanticRole role = new SemanticRole(3);
                CoroutineElement coroutineElement = this.scheme;
                // Non-short-circuit | makes all three change checks run even when an earlier one
                // is already true.
                boolean changed = renderer.changedInstance(coroutineElement) | renderer.changed(container) | renderer.changed(name);
                Object onSelect = renderer.rememberedValue();
                // The action is rebuilt when the scheme, container or name changed, or when
                // nothing has been remembered yet. Otherwise the stored action is reused so the
                // modifier keeps the same instance.
                if (changed || onSelect == RememberSentinel.EMPTY) {
                    onSelect = new PaletteSelectAction(name, container, coroutineElement, (byte) 1);
                    renderer.updateRememberedValue(onSelect);
                }
                // Each card is tagged "palette-" plus its name, e.g. "palette-ocean".
                Shape tagged = ExceptionUtils.testTag(Selection.selectable(bordered, isSelected, role, (Action) onSelect), "palette-".concat(name));
                ColumnPolicy columnPolicy = SpecCache.rememberSpec(Arrangements.top, LayoutDefaults.startAlignment, renderer, 0);
                int keyHash = Long.hashCode(renderer.compoundKeyHash);
                LocalMap localMap = renderer.currentLocalMap();
                Shape columnModifier = Closeables.materializeModifier(renderer, tagged);
                UiNode.companion.getClass();
                // Opens the column node. On first composition the node is created with the shared
                // constructor, and on later passes the existing node is reused. The same
                // constructor serves the inner row below.
                renderer.startReusableNode();
                boolean inserting = renderer.inserting;
                NodeConstructor constructor = Density.constructor;
                if (inserting) {
                    renderer.createNode(constructor);
                } else {
                    renderer.useNode();
                }
                NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                // These four setters apply the measure policy, local map, key hash and modifier to
                // the current node; updateKeyHash runs right after the key hash is set.
                JsonFieldFactory.set(setMeasurePolicy, renderer, columnPolicy);
                NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
                JsonFieldFactory.set(setLocalMap, renderer, localMap);
                Integer boxedKeyHash = keyHash;
                NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
                JsonFieldFactory.set(setKeyHash, renderer, boxedKeyHash);
                JsonFieldFactory.updateKeyHash(renderer);
                NodeSetter setModifier = LayoutDefaults.setModifier;
                JsonFieldFactory.set(setModifier, renderer, columnModifier);
                // The swatch row spans the full width at height 36 and is filled with the
                // palette's "bg" colour.
                Shape swatchRow = Matrix2.height(Matrix2.fillMaxWidth, 36.0F);
                long background = InsertAdapter.parseHexArgb((String) CapacityUtils.require("bg", colors));
                ShapeSpec rectangle = Brush.rectangle;
                Shape rowBackground = Paint2.background(swatchRow, background, rectangle);
                RowPolicy rowPolicy = RowPolicies.remember(Arrangements.start, LayoutDefaults.topAlignment, renderer, 0);
                int rowKeyHash = Long.hashCode(renderer.compoundKeyHash);
                LocalMap rowLocalMap = renderer.currentLocalMap();
                Shape rowModifier = Closeables.materializeModifier(renderer, rowBackground);
                // Opens the row node the same way as the column, with its own policy, local map,
                // key hash and modifier.
                renderer.startReusableNode();
                if (renderer.inserting) {
                    renderer.createNode(constructor);
                } else {
                    renderer.useNode();
                }
                JsonFieldFactory.set(setMeasurePolicy, renderer, rowPolicy);
                JsonFieldFactory.set(setLocalMap, renderer, rowLocalMap);
                JsonFieldFactory.set(setKeyHash, renderer, rowKeyHash);
                JsonFieldFactory.updateKeyHash(renderer);
                JsonFieldFactory.set(setModifier, renderer, rowModifier);
                // Each of the three boxes has weight 1 and fills the row height, so they split the
                // row width equally. They show the panel, accent and accent2 colours, with the
                // first and last padded by 6 on every side.
                Shape weighted = new Weighted(1.0F, true);
                FillModifier fillMaxHeight = Matrix2.fillMaxHeight;
                Scene.box(Paint2.background(Padding.all(weighted.then(fillMaxHeight), 6.0F),
                        InsertAdapter.parseHexArgb((String) CapacityUtils.require("panel", colors)), rectangle), renderer, 0);
                Scene.box(Paint2.background(Padding.symmetric(new Weighted(1.0F, true).then(fillMaxHeight), 0.0F, 6.0F, 1),
                        InsertAdapter.parseHexArgb((String) CapacityUtils.require("accent", colors)), rectangle), renderer, 0);
                Scene.box(Paint2.background(Padding.all(new Weighted(1.0F, true).then(fillMaxHeight), 6.0F),
                        InsertAdapter.parseHexArgb((String) CapacityUtils.require("accent2", colors)), rectangle), renderer, 0);
                // Closes the row node opened above.
                renderer.endGroup(true);
                // Selected cards get a check-mark prefix. The catalog's display name replaces the
                // raw name when one exists, e.g. a selected "ocean" with display name "Ocean"
                // reads "✓ Ocean".
                String checkMark = isSelected ? "\u2713 " : "";
                String displayName = (String) palettes.displayNames.get(name);
                if (displayName != null) {
                    name = displayName;
                }
                String label = checkMark.concat(name);
                TextStyleSpec style = ((TextStyles) renderer.consume(TextStyleLocals.current)).caption;
                Dialog.text(label, Padding.all(EmptyModifier.INSTANCE, 6.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, style, renderer, 48, 0, 131068);
                // Closes the column node opened for this palette, so each loop pass emits one
                // balanced column.
                renderer.endGroup(true);
            }
        } else {
            // When the renderer says not to execute, the previously emitted content is kept by
            // skipping to the group end.
            renderer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
