/*
 * Base for entities carrying a UUID, an EntityKind and a Set of tags, each assigned once in the
 * constructor.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class IdentifiedEntity {
    public final UUID id;
    public final EntityKind kind;
    public final Set tags;

    public IdentifiedEntity(final UUID id, final EntityKind kind, final Set tags) {
        this.id = id;
        this.kind = kind;
        this.tags = tags;
    }
}
