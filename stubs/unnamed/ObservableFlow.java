// Stand-in for kotlinx.coroutines' Flow as the settings screen names the settings and appearance stores' data.
package unnamed;

public interface ObservableFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
