/*
 * Holds a list of EntryProto items built from an EntryTable. When bit 0 of its bitField is set,
 * every entry from markFromIndex onward is rebuilt with the marked flag, and earlier entries are
 * kept as they are. When that bit is clear, the table's entry list is stored directly without
 * copying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList3 {
    public final List items;

    public ItemList3(EntryTable itemList) {
        List builderList = itemList.entries;
        if ((itemList.bitField & 1) == 1) {
            int markFromIndex = itemList.markFromIndex;
            ArrayList mapped = new ArrayList(CollectionUtils.collectionSizeOrDefault(builderList, 10));
            int index = 0;
            for (Object obj : builderList) {
                int i = index + 1;
                // The index stays non-negative unless the counter overflows after
                // Integer.MAX_VALUE entries, which ListErrors reports.
                if (index < 0) {
                    ListErrors.throwIndexOverflow();
                    throw null;
                }
                EntryProto entry = (EntryProto) obj;
                // Entries from markFromIndex onward are rebuilt with the marked flag set
                if (index >= markFromIndex) {
                    // For example, with markFromIndex 2 and entries a, b, c, d, only c and d are
                    // rebuilt as marked copies.
                    EntryProtoBuilder builder = EntryProto.newBuilder(entry);
                    // Bit 2 is set together with the marked field so that the flag is recorded as
                    // present in the built entry.
                    builder.bitField |= 2;
                    builder.marked = true;
                    entry = builder.buildPartial();
                    // buildPartial skips the initialization check, so it is made here and an
                    // incomplete entry raises ChainedRuntimeException.
                    if (!entry.isInitialized()) {
                        throw new ChainedRuntimeException();
                    }
                }
                mapped.add(entry);
                index = i;
            }
            builderList = mapped;
        }
        this.items = builderList;
    }


    public ItemList3(List items) {
        this.items = items;
    }

    public final EntryProto getItem(int index) {
        Object item = this.items.get(index);

        return (EntryProto) item;
    }
}
