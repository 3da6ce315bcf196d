// Stand-in for Ktor's StringValuesBuilderImpl as merged with the snapshot flow managers (renamed): a builder values are appended to by name.
package unnamed;

public abstract class FlowManagerImpl extends BaseFlowManager {
    protected FlowManagerImpl(byte kind) {
        super(kind);
    }
}
