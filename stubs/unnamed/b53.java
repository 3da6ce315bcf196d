// Stand-in for kotlin-reflect's MultiFieldValueClassRepresentation (renamed): a value class of several fields.
package unnamed;

import java.util.List;

public final class b53 {
    public final List underlyingPropertyNamesToTypes;

    public b53(List underlyingPropertyNamesToTypes) {
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
    }
}
