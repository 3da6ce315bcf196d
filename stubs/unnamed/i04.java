// Stand-in for kotlin-reflect's PropertySetterDescriptorImpl (renamed): a property's setter and its parameter u.
package unnamed;

public final class i04 {
    public final c04 property;
    public final ug annotations;
    public final er2 modality;
    public final cw0 visibility;
    public final boolean isDefault;
    public final boolean isExternal;
    public final boolean isInline;
    public final int kind;
    public final i04 original;
    public final qu4 source;
    /** The value parameter. */
    public hk5 u;

    public i04(c04 property, ug annotations, er2 modality, cw0 visibility, boolean isDefault, boolean isExternal,
            boolean isInline, int kind, i04 original, qu4 source) {
        this.property = property;
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.kind = kind;
        // A null original stays null in this stub, unlike kotlin-reflect's
        // PropertySetterDescriptorImpl, where the setter then serves as its own original.
        this.original = original;
        this.source = source;
    }

    /** createSetterParameter(setter, type, annotations): the implicit "<set-?>" parameter at index 0. */
    public static hk5 H0(i04 setter, Object type, ug annotations) {
        return new hk5(setter, null, 0, annotations, f83.c, type, false, false, false, null, qu4.a);
    }
}
