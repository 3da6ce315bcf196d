package unnamed;

/**
 * The palette catalogue (web/palettes.json) as the settings screen names it: the graph's
 * uiSettings holds the PaletteCatalog that PaletteParser reads, and the appearance section hands
 * it to PalettePanelContent.
 */
public final class UiSettings extends PaletteCatalog {
}
