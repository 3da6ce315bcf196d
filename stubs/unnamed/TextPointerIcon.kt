// Stand-in for Compose foundation's textPointerIcon (TextPointerIcon.android.kt), the hover icon of text fields.
package unnamed

/** The text cursor pointer icon. */
val hoverIcon: HoverIcon = HoverIcon(android.view.PointerIcon.TYPE_TEXT)
