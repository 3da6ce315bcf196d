/*
 * Holds one usage snapshot and supplies a serializer that builds the snapshot from an already
 * parsed JSON object rather than from a token stream. TreeSerializer reads the snapshot's fields
 * by name from the map and converts each value through its text. Its streaming members all throw.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The JSON kept with a usage row: {"snapshot": {...}}, the spool as it was when the job used it.
 * Its serializer reads the payload from the parsed JSON tree (JsonCodec.decodeFromString).
 */
public final class UsagePayload {

    public static final Companion Companion = new Companion();

    public final UsageSnapshot snapshot;

    public UsagePayload(UsageSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Gives the payload's serializer. */
    public static final class Companion {

        /**
         * Always returns the same tree-based singleton.
         */
        public KSerializerType serializer() {
            return TreeSerializer.INSTANCE;
        }
    }

    /** Builds a payload from its JSON tree; the streaming reader and writer are not used for it. */
    static final class TreeSerializer implements KSerializerType, Function1 {

        static final TreeSerializer INSTANCE = new TreeSerializer();

        @Override
        public Object invoke(Object tree) {
            Map payload = (Map) tree;
            Object node = payload.get("snapshot");
            // A missing snapshot key, a JSON null or a value that is not an object all give a
            // payload whose snapshot is null.
            if (!(node instanceof Map)) {
                return new UsagePayload(null);
            }
            Map s = (Map) node;
            // The arguments follow the order of UsageSnapshot's constructor, so a field added
            // there needs a matching read here.
            return new UsagePayload(new UsageSnapshot(text(s, "name"), whole(s, "spoolId"), whole(s, "entryId"),
                    whole(s, "recordedAt"), text(s, "material"), text(s, "color"), number(s, "weight"),
                    number(s, "usedWeight"), integer(s, "slotIndex"), integer(s, "unitIndex")));
        }

        private static String text(Map s, String key) {
            Object v = s.get(key);
            // Only a JsonValue that is not JsonNull yields text; any other node, or a missing key,
            // gives null.
            return v instanceof JsonValue && !(v instanceof JsonNull) ? ((JsonValue) v).getText() : null;
        }

        private static Double number(Map s, String key) {
            String t = text(s, key);
            // Text that is not a number, such as "abc", throws NumberFormatException instead of
            // giving null.
            return t == null ? null : Double.valueOf(t);
        }

        private static Integer integer(Map s, String key) {
            String t = text(s, key);
            // Integer.valueOf rejects a decimal, so "2.0" throws NumberFormatException.
            return t == null ? null : Integer.valueOf(t);
        }

        private static long whole(Map s, String key) {
            String t = text(s, key);
            // A missing id or time reads as 0, so a snapshot without spoolId gives a spoolId of 0.
            return t == null ? 0L : Long.parseLong(t);
        }

        @Override
        public Object deserialize(ValueReader reader) {
            throw new UnsupportedOperationException("UsagePayload is read from its JSON tree");
        }

        @Override
        public SignatureParam getDescriptor() {
            throw new UnsupportedOperationException("UsagePayload is read from its JSON tree");
        }

        @Override
        public void serialize(ValueWriter writer, Object obj) {
            throw new UnsupportedOperationException("UsagePayload is read from its JSON tree");
        }
    }
}
