// Stand-in for the Compose runtime's ProduceStateScope: the state a produceState producer writes.
package unnamed;

public interface ProducerState extends MutableValue {
}
