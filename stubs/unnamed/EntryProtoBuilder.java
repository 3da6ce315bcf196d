// Stand-in for kotlin-reflect's ProtoBuf.Type.Builder: bit 2 of bitField means marked (nullable) was set.
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class EntryProtoBuilder {
    private final ProtoBuf.Type prototype;
    public int bitField;
    public boolean marked;

    public EntryProtoBuilder(ProtoBuf.Type prototype) {
        this.prototype = prototype;
    }

    /** Builds without the required-field check. */
    public EntryProto buildPartial() {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(prototype);
        if ((bitField & 2) != 0) {
            builder.setNullable(marked);
        }
        return new EntryProto(builder.buildPartial());
    }
}
