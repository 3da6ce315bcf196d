/*
 * SAX handler that turns plate elements into ModelPlate records. A plate start tag resets the
 * per-plate metadata map and lists and sets insidePlate. Object, filament and metadata elements
 * met while insidePlate is set fill that state. The matching end tag reads index, prediction,
 * weight and nozzle_diameters from the metadata, builds a ModelPlate from them and the collected
 * lists, and appends it to the caller's list. Start and end events must therefore arrive in
 * document order for each plate to get only its own children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class PlateXmlHandler extends DefaultHandler {
    /**
     * Caller-owned output list; one ModelPlate is appended per closing plate element.
     */
    public final ArrayList plates;
    public LinkedHashMap metadata = new LinkedHashMap();
    public ArrayList filaments = new ArrayList();
    public ArrayList objects = new ArrayList();
    /**
     * Set by a plate start tag and cleared by its end tag; object, filament and metadata elements
     * outside a plate are ignored.
     */
    public boolean insidePlate;

    public PlateXmlHandler(ArrayList plates) {
        this.plates = plates;
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void endElement(String uri, String localName, String qName) {
        qName.getClass();
        Set<String> set = ThreeMfMetadataReader.IGNORED_METADATA_KEYS;
        // Every closing tag reaches here, and only a plate end builds a record.
        if (!i05.L0(qName, ':').equals("plate")) {
            return;
        }
        this.insidePlate = false;
        String indexText = (String) this.metadata.get("index");
        ArrayList plateList = this.plates;
        Integer parsedIndex;
        // A missing or non-numeric index falls back to one past the plates already collected, for
        // example 3 when two are stored.
        int intValue = (indexText == null || (parsedIndex = IntParser.parseIntOrNull(10, indexText)) == null) ? plateList.size() + 1 : parsedIndex.intValue();
        String predictionText = (String) this.metadata.get("prediction");
        Double predictionValue;
        // Prediction is parsed as a decimal and truncated to a long, so 123.9 becomes 123; an
        // absent or unparsable value gives null.
        Long prediction = (predictionText == null || (predictionValue = DoubleParser.parseDouble(predictionText)) == null) ? null : Long.valueOf((long) predictionValue.doubleValue());
        String weightText = (String) this.metadata.get("weight");
        // Weight keeps its fraction and is null when absent or unparsable.
        Double weight = weightText != null ? DoubleParser.parseDouble(weightText) : null;
        ArrayList filamentList = this.filaments;
        ArrayList objectList = this.objects;
        String nozzleText = (String) this.metadata.get("nozzle_diameters");
        List nozzleDiameters = null;
        if (nozzleText != null) {
            // Each piece from i05.F0 is passed through i05.S0 and parsed, and pieces that don't
            // parse are dropped.
            Iterable<String> parts = i05.F0(nozzleText, new char[]{',', ' '});
            ArrayList destination = new ArrayList();
            for (String item : parts) {
                Double diameter = DoubleParser.parseDouble(i05.S0(item).toString());
                if (diameter != null) {
                    destination.add(diameter);
                }
            }
            nozzleDiameters = destination;
        }
        // A plate without nozzle_diameters gets EmptyListHolder.INSTANCE rather than null.
        if (nozzleDiameters == null) {
            nozzleDiameters = EmptyListHolder.INSTANCE;
        }
        // The record holds this plate's own lists, and the next plate start allocates new ones, so
        // earlier records are not changed by later elements.
        plateList.add(new ModelPlate(intValue, prediction, weight, filamentList, objectList, nozzleDiameters));
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        qName.getClass();
        attributes.getClass();
        Set<String> set = ThreeMfMetadataReader.IGNORED_METADATA_KEYS;
        String elementName = i05.L0(qName, ':');
        Double d = null;
        // Each case value is matched by hashCode and then confirmed with equals, so any other name
        // with the same hash still returns without effect.
        switch (elementName.hashCode()) {
            case -1023368385:
                if (elementName.equals("object") && this.insidePlate) {
                    ArrayList objectList = this.objects;
                    String objectId = ThreeMfMetadataReader.getAttributeValue(attributes, "identify_id");
                    // Object id prefers identify_id, then id, then the empty string.
                    if (objectId == null) {
                        objectId = ThreeMfMetadataReader.getAttributeValue(attributes, "id");
                        if (objectId == null) {
                            objectId = "";
                        }
                    }
                    objectList.add(new PlateObject(objectId, ThreeMfMetadataReader.getAttributeValue(attributes, "name"), null));
                    return;
                }
                return;
            case -738488618:
                if (elementName.equals("filament") && this.insidePlate) {
                    ArrayList filamentList = this.filaments;
                    String idText = ThreeMfMetadataReader.getAttributeValue(attributes, "id");
                    Integer parsedId;
                    int intValue;
                    // A missing or unparsable filament id falls back to its position in this
                    // plate, for example 1 for the first filament.
                    if (idText == null || (parsedId = IntParser.parseIntOrNull(10, idText)) == null) {
                        intValue = this.filaments.size() + 1;
                    } else {
                        intValue = parsedId.intValue();
                    }
                    String type = ThreeMfMetadataReader.getAttributeValue(attributes, "type");
                    String colorText = ThreeMfMetadataReader.getAttributeValue(attributes, "color");
                    String color;
                    // Color is normalized only when present and stays null otherwise.
                    if (colorText != null) {
                        color = ThreeMfMetadataReader.normalizeHexColor(colorText);
                    } else {
                        color = null;
                    }
                    String usedGramsText = ThreeMfMetadataReader.getAttributeValue(attributes, "used_g");
                    // used_g and used_m become null when absent or unparsable.
                    Double usedGrams = usedGramsText != null ? DoubleParser.parseDouble(usedGramsText) : null;
                    String usedMetersText = ThreeMfMetadataReader.getAttributeValue(attributes, "used_m");
                    Double usedMeters = usedMetersText != null ? DoubleParser.parseDouble(usedMetersText) : d;
                    filamentList.add(new PlateFilament(intValue, type, color, usedGrams, usedMeters, ThreeMfMetadataReader.getAttributeValue(attributes, "tray_info_idx")));
                    return;
                }
                return;
            case -450004177:
                if (elementName.equals("metadata") && this.insidePlate) {
                    String key = ThreeMfMetadataReader.getAttributeValue(attributes, "key");
                    // Metadata without a key is skipped, and a missing value is stored as an empty
                    // string. A repeated key overwrites the earlier value but keeps its original
                    // position in the map.
                    if (key != null) {
                        LinkedHashMap metadataMap = this.metadata;
                        String value = ThreeMfMetadataReader.getAttributeValue(attributes, "value");
                        if (value == null) {
                            value = "";
                        }
                        metadataMap.put(key, value);
                        return;
                    }
                    return;
                }
                return;
            case 106748694:
                if (elementName.equals("plate")) {
                    // A plate start replaces all per-plate state, so values never carry from one
                    // plate into the next.
                    this.insidePlate = true;
                    this.metadata = new LinkedHashMap();
                    this.filaments = new ArrayList();
                    this.objects = new ArrayList();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
