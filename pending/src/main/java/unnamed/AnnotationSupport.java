package unnamed;

import java.util.Map;

/**
 * Namen der Annotationsargumente, Zuordnung bekannter Annotationen und
 * Fabrik für Annotation-Deskriptoren. `createAnnotation` prüft zuerst die
 * Container-Annotation, dann die drei bekannten Zuordnungen und fällt sonst
 * auf `null` zurück. `createAnnotationInstance` entscheidet nach der
 * Klassen-ID zwischen den spezialisierten Deskriptoren und
 * {@link DefaultAnnotationDescriptor}.
 */
public abstract class AnnotationSupport {
    public static final Name MESSAGE = Name.of("message");
    public static final Name ALLOWED_TARGETS = Name.of("allowedTargets");
    public static final Name VALUE = Name.of("value");

    /**
     * The keys are the scopes createAnnotation recognises. Each value is the annotation looked up
     * for that scope.
     */
    public static final Map mappings = CapacityUtils.mapOf(new JsonField[]{
            new JsonField(StandardNames.DEPRECATED, StandardValues.MESSAGE),
            new JsonField(StandardNames.REPLACE_WITH, StandardValues.REPLACE_WITH),
            new JsonField(StandardNames.LEVEL, StandardValues.LEVEL)
    });

    /**
     * Creates an annotation descriptor based on the scope information and an annotation lookup.
     * This method tries to find an annotation in the lookup by the scope and returns a descriptor for the annotation.
     *
     * @param scope     The scope to find in the lookup.
     * @param lookup    The annotation lookup to get the annotation.
     * @param annotator The annotator instance to build the annotation descriptor.
     * @return An instance of AnnotationDescriptor based on the scope.
     * Returns null if the annotation does not exist in the lookup.
     */
    public static AnnotationDescriptor createAnnotation(Scope scope, AnnotationLookup lookup, DocumentBackup annotator) {
        // getClass() calls are null checks, so any null argument fails with NullPointerException
        // before the lookup.
        scope.getClass();
        lookup.getClass();
        annotator.getClass();
        // The container scope is checked before the mappings. If its annotation is absent, the
        // scope still goes through the mappings lookup.
        if (scope.equals(StandardNames.CONTAINER)) {
            AnnotationValue annotation = lookup.find(StandardValues.CONTAINER_VALUE);
            if (annotation != null) {
                return new AnnotationArguments(annotation, annotator);
            }
        }

        // A scope without a mapping and a mapped annotation missing from the lookup both give
        // null. On this path the flag is always false.
        final Scope mapped = (Scope) mappings.get(scope);
        if (mapped != null) {
            final AnnotationValue annotation = lookup.find(mapped);
            if (annotation != null) return createAnnotationInstance(annotator, annotation, false);
            else return null;
        } else
            return null;
    }

    /**
     * Create a new annotation instance based on a given annotation value.
     *
     * @param annotator  the annotator instance to build the descriptor.
     * @param annotation the annotation to render.
     * @param flag       passed on to {@link DefaultAnnotationDescriptor}.
     * @return a new annotation rendering descriptor, or null for the container annotation.
     */
    public static AnnotationDescriptor createAnnotationInstance(DocumentBackup annotator, AnnotationValue annotation, boolean flag) {
        annotator.getClass();

        // The class id is computed once and compared against each known annotation in turn; the
        // first match wins.
        ClassHandler handler = ClassIds.classIdOf(ClassUtils.toInternalName(ClassUtils.descriptorOf(annotation.type)));
        Scope message = StandardValues.MESSAGE;
        // getClass() calls are null checks on the constants before they are used.
        message.getClass();
        Scope replaceWith = StandardValues.REPLACE_WITH;
        replaceWith.getClass();
        Scope level = StandardValues.LEVEL;
        level.getClass();
        Scope container = StandardValues.CONTAINER_VALUE;
        container.getClass();

        // The container annotation yields null, so callers of this method must handle null.
        // Anything unrecognised falls back to DefaultAnnotationDescriptor, the only descriptor
        // that receives flag.
        if (handler.equals(new ClassHandler(message.getPackageName(), message.name.asString())))
            return new DeprecatedDescriptor(annotation, annotator);
        else if (handler.equals(new ClassHandler(replaceWith.getPackageName(), replaceWith.name.asString())))
            return new ReplaceWithDescriptor(annotation, annotator);
        else if (handler.equals(new ClassHandler(level.getPackageName(), level.name.asString())))
            return new LevelDescriptor(annotator, annotation, StandardNames.LEVEL);
        else if (handler.equals(new ClassHandler(container.getPackageName(), container.name.asString()))) return null;
        else return new DefaultAnnotationDescriptor(annotator, annotation, flag);
    }
}
