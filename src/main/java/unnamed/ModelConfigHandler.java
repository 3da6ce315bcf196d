/*
 * Reads a model configuration XML through SAX into two caller-owned collections: object names and
 * extruder numbers go into objects, and plates with their object ids go into plates. Element names
 * are matched after the last colon, so prefixed and plain names behave alike. startElement opens
 * an object, plate, part or model_instance scope and routes each metadata key/value pair into the
 * open scope. endElement closes that scope and builds the record for a finished object or plate.
 * Objects are recorded only outside a plate, and object metadata is kept only outside any part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class ModelConfigHandler extends DefaultHandler {
    public final LinkedHashMap objects;
    public final ArrayList plates;
    /**
     * Metadata of the object being read; replaced each time an object starts.
     */
    public LinkedHashMap objectMetadata = new LinkedHashMap();
    /**
     * Non-null only between a plate's start and end; it decides whether object and metadata
     * elements belong to a plate.
     */
    public LinkedHashMap plateMetadata;
    public String currentObjectId;
    /**
     * Object ids listed in the current plate's model instances, each kept once; replaced each time
     * a plate starts.
     */
    public ArrayList objectIds = new ArrayList();
    /**
     * Nesting depth of part elements; metadata goes to the object only at depth 0.
     */
    public int partDepth;
    public boolean inModelInstance;

    public ModelConfigHandler(LinkedHashMap objects, ArrayList plates) {
        this.objects = objects;
        this.plates = plates;
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        qName.getClass();
        Set set = ThreeMfMetadataReader.IGNORED_METADATA_KEYS;
        String string = StringUtils.substringAfterLast(qName, ':');
        // The hash only picks a case; equals then confirms the name, so a different name with the
        // same hash has no effect.
        switch (string.hashCode()) {
            case -1957345045:
                if (!string.equals("model_instance")) {
                    return;
                }

                inModelInstance = false;
                return;
            case -1023368385:
                // An object that ends inside a plate, or that has no id, is not recorded.
                if (string.equals("object") && plateMetadata == null) {
                    String id = currentObjectId;
                    if (id != null) {
                        String extruder;
                        // A missing or non-numeric extruder gives null, e.g. name "Cube" with
                        // extruder "2" records PartInfo("Cube", 2) under the object's id.
                        PartInfo objectName = new PartInfo(
                                (String) objectMetadata.get("name"),
                                (extruder = (String) objectMetadata.get("extruder")) != null
                                        ? DeckardVersionKt.parseIntOrNull(10, extruder) : null
                        );

                        // A later object with the same id replaces the earlier one.
                        objects.put(id, objectName);
                        currentObjectId = null;
                        return;
                    }
                }
                break;
            case 3433459:
                if (string.equals("part")) {
                    partDepth--;
                    return;
                }
                break;
            case 106748694:
                if (string.equals("plate")) {
                    LinkedHashMap plateMetadata = this.plateMetadata;
                    if (plateMetadata != null) {
                        // A plate is added only when its plater_id parses as an integer, e.g.
                        // plater_id "1" with ids ["3", "5"] gives ObjectSetting(1, ids passed
                        // through CollectionSorter.toList).
                        String plateId = (String) plateMetadata.get("plater_id");
                        if (plateId != null) {
                            Number plateNumber = DeckardVersionKt.parseIntOrNull(10, plateId);
                            if (plateNumber != null) {
                                ObjectSetting plate = new ObjectSetting(
                                        plateNumber.intValue(), CollectionSorter.toList(objectIds)
                                );
                                plates.add(plate);
                            }
                        }
                    }
                    // Cleared even when the plate was skipped, which ends the plate scope.
                    this.plateMetadata = null;
                    return;
                }
                break;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        qName.getClass();
        attributes.getClass();
        Set set = ThreeMfMetadataReader.IGNORED_METADATA_KEYS;
        String string = StringUtils.substringAfterLast(qName, ':');
        switch (string.hashCode()) {
            case -1957345045:
                if (!string.equals("model_instance")) {
                    return;
                }

                inModelInstance = true;
                return;
            case -1023368385:
                if (string.equals("object") && this.plateMetadata == null) {
                    // The id attribute may be absent, and then the object is skipped when it ends.
                    currentObjectId = ThreeMfMetadataReader.getAttributeValue(attributes, "id");
                    objectMetadata = new LinkedHashMap();
                    return;
                }
                break;
            case -450004177:
                if (string.equals("metadata")) {
                    String key = ThreeMfMetadataReader.getAttributeValue(attributes, "key");
                    if (key != null) {
                        String value = ThreeMfMetadataReader.getAttributeValue(attributes, "value");
                        // A missing value attribute is stored as an empty string.
                        if (value == null) {
                            value = "";
                        }
                        Map plateMetadata = this.plateMetadata;
                        if (plateMetadata != null) {
                            // Inside a model instance of a plate, only object_id values count,
                            // each kept once, and other keys are dropped. Elsewhere in a plate,
                            // keys go into the plate's metadata, and a later value for the same
                            // key overwrites the earlier one.
                            if (inModelInstance) {
                                if (key.equals("object_id") && !objectIds.contains(value)) {
                                    objectIds.add(value);
                                    return;
                                }
                                break;
                            } else {
                                plateMetadata.put(key, value);
                                return;
                            }
                        }
                        // Outside a plate, metadata belongs to an object only while one is open
                        // and no part is open.
                        if (currentObjectId != null && partDepth == 0) {
                            objectMetadata.put(key, value);
                            return;
                        }
                    }
                }
                break;
            case 3433459:
                if (string.equals("part")) {
                    partDepth++;
                    return;
                }
                break;
            case 106748694:
                if (string.equals("plate")) {
                    // A new plate starts with empty metadata and an empty object id list.
                    plateMetadata = new LinkedHashMap();
                    objectIds = new ArrayList();
                    return;
                }
                break;
        }
    }
}
