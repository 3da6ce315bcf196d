// Stand-in for kotlinx.serialization's DeserializationStrategy (renamed); the real one serves it.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public interface Deserializer<T> extends DeserializationStrategy<T> {
}
