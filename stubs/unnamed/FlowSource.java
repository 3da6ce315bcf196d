// Stand-in for the Kotlin standard library's Function2 (renamed) under a second name: the same type as CoroutineBlock.
package unnamed;

public interface FlowSource extends CoroutineBlock {
}
