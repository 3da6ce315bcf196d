// Stand-in for kotlinx.coroutines' Flow as the replay screen names a work status flow.
package unnamed;

public interface LiveFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
