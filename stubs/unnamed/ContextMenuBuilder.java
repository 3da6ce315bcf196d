// Stand-in for Compose foundation's text context menu builder lambda (TextContextMenuBuilderScope.() -> Unit, renamed).
package unnamed;

public interface ContextMenuBuilder {
    /** Adds this builder's items to scope. */
    void addItems(ClassifierResultHolder scope);
}
