// Stand-in for kotlin-reflect's ProtoBuf.TypeParameter message (renamed): a type parameter's id and name index, read from the real one.
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ParameterProto {
    public final int id;
    /** The index of the parameter's name in the name table. */
    public final int nameIndex;

    public ParameterProto(ProtoBuf.TypeParameter proto) {
        this.id = proto.getId();
        this.nameIndex = proto.getName();
    }
}
