/*
 * Value type pairing a URL with an optional click handler; two instances are equal when both the
 * URL and the handler match.
 */
package unnamed;

public final class LinkUrlAnnotation extends LinkAnnotationBase {
    public final ClickHandler clickHandler;
    public final String url;

    public LinkUrlAnnotation(String str, ClickHandler clickHandler) {
        this.url = str;
        this.clickHandler = clickHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkUrlAnnotation)) {
            return false;
        }
        LinkUrlAnnotation other = (LinkUrlAnnotation) obj;
        return this.url.equals(other.url) && Closeables.areEqual(this.clickHandler, other.clickHandler);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        ClickHandler handler = this.clickHandler;
        // Computes (url hash × 31 + handler hash) × 31, using 0 as the handler hash when there is
        // no handler, so a null handler is allowed.
        return (hashCode + (handler != null ? handler.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the URL appears in the text; the handler is left out.
        return Strings.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
