// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class descriptor built element by element.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodSignatureBase implements SignatureParam {
    public final String serialName;
    public final GeneratedSerializer generatedSerializer;
    public final int elementsCount;
    private final List<String> names = new ArrayList<>();
    private final boolean[] optional;
    /** typeParameterDescriptors: the descriptors of the serializer's type arguments, made on first use. */
    public final LazyValue typeParameters;

    private SignatureParam[] typeParameterDescriptors() {
        KSerializerType[] serializers = generatedSerializer == null ? new KSerializerType[0] : generatedSerializer.typeParametersSerializers();
        SignatureParam[] descriptors = new SignatureParam[serializers.length];
        for (int i = 0; i < serializers.length; i++) {
            descriptors[i] = serializers[i].getDescriptor();
        }
        return descriptors;
    }

    public MethodSignatureBase(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.optional = new boolean[elementsCount];
        this.typeParameters = new LazyValue(this::typeParameterDescriptors);
    }

    /** Adds the next element; isOptional marks one that may be missing in the input. */
    public final void addElement(String name, boolean isOptional) {
        optional[names.size()] = isOptional;
        names.add(name);
    }

    public final boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public String getName() {
        return serialName;
    }

    @Override
    public int getSize() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public boolean hasElement(int index) {
        return index >= 0 && index < names.size();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodSignatureBase)) {
            return false;
        }
        MethodSignatureBase that = (MethodSignatureBase) other;
        // Only serialName and element names are compared; the library also compares type parameter
        // descriptors and element descriptors.
        return serialName.equals(that.serialName) && names.equals(that.names);
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + names.hashCode();
    }

    @Override
    public String toString() {
        // Gives serialName and then the name list, as Point[x, y]; the library writes Point(x:
        // kotlin.Int, y: kotlin.Int).
        return serialName + names;
    }
}
