// Stand-in for androidx.datastore's preferences DataStore (renamed): preferences kept in
// files/datastore/<name>.preferences_pb, updated one transform at a time.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreferencesDataStore implements DataStoreApi {
    private static final byte STRING = 1;
    private static final byte LONG = 2;
    private static final byte BOOLEAN = 3;
    private static final byte DOUBLE = 4;
    private static final byte INT = 5;

    public final File file;
    private final MutableStateFlow<Object> data;

    public PreferencesDataStore(File file) {
        this.file = file;
        this.data = StateFlowKt.MutableStateFlow(new FileErrorResult(read(file)));
    }

    @Override
    public Object getData() {
        return data;
    }

    /** The stored preferences now. */
    public FileErrorResult current() {
        return (FileErrorResult) data.getValue();
    }

    @Override
    public synchronized Object updateData(FlowSource transform, ContinuationHandle continuation) {
        // Calls transform at once under this object's lock and returns the result, where
        // DataStore's updateData suspends and runs each transform in order on its own coroutine.
        FileErrorResult copy = new FileErrorResult(current().values);
        transform.invoke(copy, continuation);
        if (!copy.equals(current())) {
            write(file, copy.values);
            data.setValue(copy);
        }
        return copy;
    }

    /**
     * Reads this class's own layout (a count, then each name, a type byte and its value), not the
     * Preferences protobuf that DataStore writes; an unknown type byte is read as a string.
     */
    private static Map<PreferenceKey, Object> read(File file) {
        Map<PreferenceKey, Object> values = new LinkedHashMap<>();
        if (!file.isFile()) {
            return values;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                PreferenceKey key = new PreferenceKey(in.readUTF());
                byte type = in.readByte();
                Object value;
                switch (type) {
                    case LONG: value = in.readLong(); break;
                    case BOOLEAN: value = in.readBoolean(); break;
                    case DOUBLE: value = in.readDouble(); break;
                    case INT: value = in.readInt(); break;
                    default: value = in.readUTF(); break;
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            // A read or write failure comes out as IllegalStateException here, where DataStore
            // reports an IOException or a CorruptionException.
            throw new IllegalStateException("Unable to read preferences " + file, e);
        }
        return values;
    }

    /** Writes to a temporary file first and renames it, so a crash leaves the old file whole. */
    private static void write(File file, Map<PreferenceKey, Object> values) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File scratch = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(scratch))) {
            out.writeInt(values.size());
            for (Map.Entry<PreferenceKey, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey().name);
                Object value = entry.getValue();
                if (value instanceof Long) {
                    out.writeByte(LONG);
                    out.writeLong((Long) value);
                } else if (value instanceof Boolean) {
                    out.writeByte(BOOLEAN);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Double || value instanceof Float) {
                    out.writeByte(DOUBLE);
                    out.writeDouble(((Number) value).doubleValue());
                } else if (value instanceof Integer) {
                    out.writeByte(INT);
                    out.writeInt((Integer) value);
                } else {
                    out.writeByte(STRING);
                    out.writeUTF(String.valueOf(value));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unable to write preferences " + file, e);
        }
        if (!scratch.renameTo(file)) {
            throw new IllegalStateException("Unable to replace preferences " + file);
        }
    }
}
