// Stand-in for Compose foundation's PivotBringIntoViewSpec, the bring-into-view spec TV devices (leanback) get.
package unnamed;

public final class DataStoreHolder {
    public DataStoreHolder() {
    }
}
