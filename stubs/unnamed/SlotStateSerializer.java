// Stand-in for the generated kotlinx.serialization serializer of SlotState ($serializer, renamed): its descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SlotStateSerializer {
    public static final SlotStateSerializer INSTANCE = new SlotStateSerializer();

    /** The fields in declaration order; the first six are required. */
    private static final String[] FIELDS = {"key", "kind", "amsIndex", "slotIndex", "label", "present", "material",
            "subBrand", "colorHex", "colors", "presetId", "trayUuid", "tagUid", "diameterMm", "nominalG", "remainPct",
            "active"};

    private final PluginGeneratedSerialDescriptor descriptor;

    private SlotStateSerializer() {
        descriptor = new PluginGeneratedSerialDescriptor("SlotState", null, FIELDS.length);
        for (int i = 0; i < FIELDS.length; i++) {
            descriptor.addElement(FIELDS[i], i >= 6);
        }
    }

    /**
     * Only the descriptor is kept here; a plugin-generated serializer also serializes and
     * deserializes SlotState values.
     */
    public SerialDescriptor descriptor() {
        return descriptor;
    }
}
