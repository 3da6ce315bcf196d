/*
 * Reads metadata name and text pairs from the model XML through SAX. startElement opens a text
 * buffer for each metadata element, characters fills it and endElement stores it. The first mesh
 * or component sets the flag on the shared ParseState and stops the parse by throwing, so the
 * caller must catch that exception.
 */
package unnamed;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the {@code <metadata name="...">text</metadata>} entries of 3D/3dmodel.model. The first
 * mesh or component marks that the model has geometry (a default plate) and ends the read with
 * {@link MetadataStopException}, so large meshes are not parsed.
 */
public final class PlateMetadataHandler extends DefaultHandler {
    public final ParseState state;
    public final Map<String, String> metadata;
    public String currentName;
    public StringBuilder text;

    public PlateMetadataHandler(ParseState state, Map<String, String> metadata) {
        this.state = state;
        this.metadata = metadata;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Compares only the part after the last colon, so a namespace prefix on the tag does not
        // change the match.
        String name = StringUtils.substringAfterLast(qName, ':');
        if (name.equals("metadata")) {
            currentName = ThreeMfMetadataReader.getAttributeValue(attributes, "name");
            text = new StringBuilder();
        } else if (name.equals("mesh") || name.equals("component")) {
            state.hasDefaultPlate = true;
            // Throwing is how the parse is ended early; entries collected so far stay in metadata.
            throw new MetadataStopException();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Text outside a metadata element is ignored, because text is null then.
        if (text != null) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (text != null && StringUtils.substringAfterLast(qName, ':').equals("metadata")) {
            if (currentName != null) {
                // A later entry with the same name overwrites the earlier one, and an entry
                // without a name is dropped.
                metadata.put(currentName, text.toString());
            }
            // Reset so text after this element is not collected.
            currentName = null;
            text = null;
        }
    }
}
