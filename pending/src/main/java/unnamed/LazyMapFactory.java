/*
 * Builds one of three lazily created values for its owner, chosen by the kind byte fixed at
 * construction. Kind 0 returns a wrapped empty ArrayList. Kind 1 returns a list of ten empty-list
 * placeholders. Any other kind builds a map from class names to class names out of the owner's
 * module entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LazyMapFactory implements ValueProvider {
    public final byte kind;
    public final LazyOwner owner;

    public final Object create() {
        byte kind = this.kind;
        LazyOwner owner = this.owner;
        switch (kind) {
            case 0:
                Object parentKey = owner.parent.key;
                owner.cache.config.settings.getClass();
                return CapacityUtils.wrap(new ArrayList());
            case 1:
                owner.items.getClass();
                // The list holds ten references to the same shared EmptyListHolder.EMPTY constant.
                return new ArrayList(CollectionUtils.repeat(EmptyListHolder.EMPTY, 10));
            default:
                HashMap hashMap = new HashMap();
                // An entry whose kind ordinal is 2 maps to itself. An entry with ordinal 5 maps to
                // its multifile name only when its kind is MULTIFILE_CLASS_PART and that name is
                // non-null. Every other entry is skipped.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) MathClamp.getValue(owner.delegate, LazyOwner.PROPERTIES[0])).entrySet()) {
                    String name = (String) entry.getKey();
                    ModuleEntry moduleEntry = (ModuleEntry) entry.getValue();
                    ClassName className = ClassName.of(name);
                    ModuleInfo moduleInfo = moduleEntry.info;
                    int ordinal = moduleInfo.kind.ordinal();
                    if (ordinal != 2) {
                        if (ordinal != 5) {
                            continue;
                        } else {
                            String multifileName = moduleInfo.multifileName;
                            if (moduleInfo.kind != ModuleKind.MULTIFILE_CLASS_PART) {
                                multifileName = null;
                            }
                            if (multifileName == null) {
                                continue;
                            } else {
                                hashMap.put(className, ClassName.of(multifileName));
                            }
                        }
                    } else {
                        hashMap.put(className, className);
                    }
                }
                return hashMap;
        }
    }

    public LazyMapFactory(LazyOwner lazyOwner, byte kind) {
        this.kind = kind;
        this.owner = lazyOwner;
    }
}
