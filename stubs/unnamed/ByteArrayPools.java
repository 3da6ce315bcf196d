// Stand-in for WorkManager's Data.fromByteArray (renamed converter); only the members the app calls.
package unnamed;

public final class ByteArrayPools {

    private ByteArrayPools() {
    }

    /** Worker values stored as bytes. */
    public static Data fromByteArray(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }
}
