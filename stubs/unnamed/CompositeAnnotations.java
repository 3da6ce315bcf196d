// Stand-in for kotlin-reflect's CompositeAnnotations: several annotation lists read as one.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CompositeAnnotations implements AnnotationsModel {
    public final List parts;

    public CompositeAnnotations(AnnotationsModel[] parts) {
        this.parts = Arrays.asList((Object[]) parts);
    }

    /** Kind 0: a single list of annotations. */
    public CompositeAnnotations(List annotations, byte kind) {
        this.parts = java.util.Collections.singletonList(annotations);
    }

    @Override
    public Iterator iterator() {
        // Copies every part's annotations up front, unlike kotlin-reflect, which iterates the
        // delegates lazily.
        ArrayList all = new ArrayList();
        for (Object part : parts) {
            for (Object annotation : (Iterable) part) {
                all.add(annotation);
            }
        }
        return all.iterator();
    }
}
