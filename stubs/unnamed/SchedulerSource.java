// Stand-in for kotlin-reflect's ContractDeserializer.
package unnamed;

public class SchedulerSource {
}
