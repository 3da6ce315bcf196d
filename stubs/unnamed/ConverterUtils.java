// Stand-in for the Compose runtime's rememberSaveable: a value made once and kept while its inputs stay equal.
package unnamed;

public final class ConverterUtils {
    private ConverterUtils() {
    }

    /**
     * The value init made, remembered at this call; made again when an input changed. This host
     * keeps no saved instance state, so nothing is restored across activity re-creation.
     */
    public static Object rememberValue(Object[] inputs, ValueProvider init, Renderer renderer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= renderer.changed(input);
        }
        Object value = renderer.rememberedValue();
        if (inputsChanged || value == EmptyMarker.EMPTY) {
            value = init.get();
            renderer.updateRememberedValue(value);
        }
        return value;
    }

    /** WorkManager's stored backoff policy: 0 exponential, 1 linear. */
    public static BackoffPolicy intToBackoffPolicy(int value) {
        switch (value) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return intToBackoffPolicy(value);
    }

    /** WorkManager's stored out-of-quota policy: 0 run as non-expedited, 1 drop. */
    public static OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
        switch (value) {
            case 0:
                return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            case 1:
                return OutOfQuotaPolicy.DROP_WORK_REQUEST;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
        }
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        return intToOutOfQuotaPolicy(value);
    }

    /** WorkManager's stored network type: 0 not required up to 5 temporarily unmetered. */
    public static NetworkType intToNetworkType(int value) {
        NetworkType[] all = NetworkType.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
        return all[value];
    }

    public static NetworkType toNetworkType(int value) {
        return intToNetworkType(value);
    }

    /** The network request stored as transport and capability ids; an empty blob means none. */
    public static NetworkRequest2 byteArrayToNetworkRequest(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new NetworkRequest2(null);
        }
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            android.net.NetworkRequest.Builder builder = new android.net.NetworkRequest.Builder();
            int transports = in.readInt();
            for (int i = 0; i < transports; i++) {
                builder.addTransportType(in.readInt());
            }
            int capabilities = in.readInt();
            for (int i = 0; i < capabilities; i++) {
                builder.addCapability(in.readInt());
            }
            return new NetworkRequest2(builder.build());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static NetworkRequest2 toNetworkRequest(byte[] bytes) {
        return byteArrayToNetworkRequest(bytes);
    }

    /** Content URI triggers stored as a count, then each URI and its descendants flag. */
    public static java.util.LinkedHashSet byteArrayToContentUriTriggers(byte[] bytes) {
        java.util.LinkedHashSet triggers = new java.util.LinkedHashSet();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                android.net.Uri uri = android.net.Uri.parse(in.readUTF());
                triggers.add(new androidx.work.Constraints.ContentUriTrigger(uri, in.readBoolean()));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return triggers;
    }

    public static java.util.LinkedHashSet toContentUriTriggers(byte[] bytes) {
        return byteArrayToContentUriTriggers(bytes);
    }

    /** WorkManager's stored work state: 0 enqueued, 1 running, 2 succeeded, 3 failed, 4 blocked, 5 cancelled. */
    public static WorkInfoState intToState(int value) {
        switch (value) {
            case 0:
                return WorkInfoState.ENQUEUED;
            case 1:
                return WorkInfoState.RUNNING;
            case 2:
                return WorkInfoState.SUCCEEDED;
            case 3:
                return WorkInfoState.FAILED;
            case 4:
                return WorkInfoState.BLOCKED;
            case 5:
                return WorkInfoState.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    public static WorkInfoState toWorkInfoState(int value) {
        return intToState(value);
    }
}
