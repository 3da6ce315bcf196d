// Stand-in for kotlinx.coroutines' Flow as the settings screen names a work status flow.
package unnamed;

public interface DataFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
