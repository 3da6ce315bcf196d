/*
 * Thrown from a SAX handler to abort parsing early; callers tell it apart from other errors by its
 * type.
 */
package unnamed;

import org.xml.sax.SAXException;

/** Ends a metadata read once the part of the model that holds metadata has been seen. */
public final class MetadataStopException extends SAXException {
    public MetadataStopException() {
        super("metadata read complete");
    }
}
