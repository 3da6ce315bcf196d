// Stand-in for Compose foundation's SelectedTextType (renamed): editable or static text; the order gives the
// text classifier's widget type ("edittext", "textview").
package unnamed;

public enum TextKind {
    EditableText,
    StaticText
}
