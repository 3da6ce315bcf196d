package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Entity with a UUID, kind, and tag set, all passed straight to its superclass.
 */
public final class TaggedWorkRecord extends IdentifiedEntity {
    public TaggedWorkRecord(UUID id, EntityKind kind, Set tags) {
        super(id, kind, tags);
    }
}
