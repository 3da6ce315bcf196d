// Stand-in for kotlin-reflect's SignatureEnhancementBuilder (renamed): method signatures by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SignatureCollector {
    public final Map<String, MethodSignatureInfo> signatures = new LinkedHashMap<>();
}
