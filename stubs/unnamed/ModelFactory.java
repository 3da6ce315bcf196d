// Stand-in for androidx.lifecycle's ViewModelProvider.Factory (renamed): creates models; each overload hands on to the
// simpler one, as the library's defaults do.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface ModelFactory {
    default ScreenModel create(KClass<?> type, ModelExtras extras) {
        return createFromClass(JvmClassMappingKt.getJavaClass(type), extras);
    }

    default ScreenModel createFromClass(Class<?> type, ModelExtras extras) {
        return createPlain(type);
    }

    default ScreenModel createPlain(Class<?> type) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
