// Stand-in for kotlin-reflect's ProtoBuf.Type message; hands on to the real one.
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class EntryProto {
    public final ProtoBuf.Type proto;

    public EntryProto(ProtoBuf.Type proto) {
        this.proto = proto;
    }

    public static EntryProtoBuilder newBuilder(EntryProto prototype) {
        return new EntryProtoBuilder(prototype.proto);
    }

    public boolean isInitialized() {
        return proto.isInitialized();
    }
}
