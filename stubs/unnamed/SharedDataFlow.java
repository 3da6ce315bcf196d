// Stand-in for kotlinx.coroutines' Flow as the raw data screen names the printer list.
package unnamed;

public interface SharedDataFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
