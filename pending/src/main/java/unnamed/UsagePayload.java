package unnamed;

/** The JSON kept with a usage row: the spool snapshot at the time of use. */
public final class UsagePayload {

    public static final Companion Companion = new Companion();

    public final UsageSnapshot snapshot;

    public UsagePayload(UsageSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Gives the payload's serializer. */
    public static final class Companion {

        public KSerializerType serializer() {
            return UsagePayloadSerializer.INSTANCE;
        }
    }
}
