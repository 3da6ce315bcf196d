// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: element names and descriptors in order.
package unnamed;

import java.util.ArrayList;

public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList<SignatureParam> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Unlike kotlinx.serialization, this stub keeps no element annotations or optional flags.
     */
    public static void element(DescriptorBuilder builder, String name, SignatureParam descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
