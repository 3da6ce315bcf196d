// Stand-in for kotlin's UIntArray (renamed): the boxed unsigned int array, over its int storage.
package unnamed;

public final class fg5 {
    /** The values' storage. */
    public final int[] i;

    public fg5(int[] storage) {
        this.i = storage;
    }
}
