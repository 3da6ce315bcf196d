// Stand-in for kotlin-reflect's default ContractDeserializer.
package unnamed;

public final class SourceDefaults {
    public static final SchedulerSource DEFAULT = new SchedulerSource();

    private SourceDefaults() {
    }
}
