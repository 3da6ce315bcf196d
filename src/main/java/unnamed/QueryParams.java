/*
 * Holds a list of query parameters and writes them to a Netty ByteBuf as pairs of name and value,
 * each preceded by '&'. from() turns a builder into an instance, and serializedSize() adds up the
 * same pieces write() emits: one byte for each '&' plus the encoded lengths of name and value.
 * Equality, hashing and text all come from the entries.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class QueryParams {

    public final Entries entries;

    /**
     * -1 marks the size as not yet computed; the first serializedSize call stores the total and
     * later calls return it without walking entries.
     */
    public int cachedLength = -1;

    public static final QueryParams EMPTY = new QueryParams(EmptyEntries.INSTANCE);

    public QueryParams(Entries list) {
        this.entries = list;
    }

    /**
     * A null builder, or one that builds an empty list, yields the shared EMPTY instance, so empty
     * parameters never allocate a new QueryParams.
     */
    public static QueryParams from(Entries.Builder parsedLayers) {
        QueryParams queryParams = EMPTY;
        if (parsedLayers == null) {
            return queryParams;
        }
        Entries entryList = parsedLayers.build();
        return entryList.isEmpty() ? queryParams : new QueryParams(entryList);
    }

    public final void write(ByteBuf byteBuf) {
        int i = 0;
        while (true) {
            Entries list = this.entries;
            // An empty list writes nothing.
            if (i >= list.size()) {
                return;
            }
            QueryParam param = (QueryParam) list.get(i);
            // '&' before each parameter
            byteBuf.writeByte(38);
            param.name.encode(byteBuf);
            param.value.encode(byteBuf);
            i++;
        }
    }

    public final int serializedSize() {
        int cached = this.cachedLength;
        if (cached != -1) {
            return cached;
        }
        int i = 0;
        int total = 0;
        while (true) {
            Entries list = this.entries;
            if (i >= list.size()) {
                break;
            }
            QueryParam param = (QueryParam) list.get(i);
            // The +1 counts the '&' that write() puts before each parameter; e.g. a name of
            // encoded length 3 and a value of length 4 add 8.
            int nameSize = param.name.encodedLength() + 1;
            total += param.value.encodedLength() + nameSize;
            i++;
        }
        // Cached so repeated size queries skip the walk over entries.
        this.cachedLength = total;
        return total;
    }

    /**
     * Equality and hash follow the entries alone, so two instances over equal lists are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QueryParams) && this.entries.equals(((QueryParams) obj).entries);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final String toString() {
        return this.entries.toString();
    }
}
