// Stand-in for kotlin-reflect's ProtoBuf.TypeTable: the type entries and the index of the first nullable one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class EntryTable {
    public final List entries;
    /** Bit 0 set when markFromIndex was given. */
    public final int bitField;
    public final int markFromIndex;

    public EntryTable(ProtoBuf.TypeTable table) {
        ArrayList list = new ArrayList(table.getTypeCount());
        for (ProtoBuf.Type type : table.getTypeList()) {
            list.add(new EntryProto(type));
        }
        this.entries = list;
        this.bitField = table.hasFirstNullable() ? 1 : 0;
        this.markFromIndex = table.getFirstNullable();
    }
}
