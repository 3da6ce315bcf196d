// Stand-in for kotlin-reflect's SourceElement.NO_SOURCE: a declaration with no source.
package unnamed;

public final class SourceElements {
    public static final SourceElement NONE = new SourceElement() {
    };

    private SourceElements() {
    }
}
