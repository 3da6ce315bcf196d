// Stand-in for WorkManager's Data (renamed), handing on to the real androidx.work.Data.
package unnamed;

/** A worker's input or output values. */
public final class Data {

    public static final Data EMPTY = new Data(androidx.work.Data.EMPTY);

    public final androidx.work.Data data;

    public Data(androidx.work.Data data) {
        this.data = data;
    }

    /** Values stored as bytes by toByteArray. */
    public static Data fromByteArray(byte[] bytes) {
        return new Data(androidx.work.Data.fromByteArray(bytes));
    }
}
