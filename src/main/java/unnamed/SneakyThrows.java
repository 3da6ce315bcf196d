package unnamed;

public abstract class SneakyThrows {

    public static final pz4 defaultInstance = new pz4((byte) 20);

    /**
     * Throws the Throwable held in a Failure, checked or not; other objects return normally.
     */
    public static void throwIfWrapped(Object obj) {
        try {
            if (obj instanceof Failure) {
                throw ((Failure) obj).exception;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
