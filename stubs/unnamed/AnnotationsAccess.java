// Stand-in for kotlin-reflect's annotations accessor of TypeAttributes (the AnnotationsTypeAttribute slot).
package unnamed;

public final class AnnotationsAccess {
    /** The accessor of the annotations slot. */
    public static final AnnotationsAccess accessor = new AnnotationsAccess(TypeAttributes.indexOf(AnnotationsAttribute.class.getName()));

    public final int index;

    private AnnotationsAccess(int index) {
        this.index = index;
    }

    /** The annotations attached to the attributes, or null. */
    public static Annotations annotationsOf(TypeAttributes attributes) {
        Object attribute = attributes.storage.get(accessor.index);
        return attribute instanceof AnnotationsAttribute ? ((AnnotationsAttribute) attribute).annotations : null;
    }
}
