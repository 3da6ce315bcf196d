// Stand-in for kotlin-reflect's PropertyGetterDescriptorImpl (renamed): a property's getter and its return type.
package unnamed;

public final class f04 {
    public final c04 property;
    public final ug annotations;
    public final er2 modality;
    public final cw0 visibility;
    public final boolean isDefault;
    public final boolean isExternal;
    public final boolean isInline;
    public final int kind;
    public final f04 original;
    public final qu4 source;
    public Object returnType;

    public f04(c04 property, ug annotations, er2 modality, cw0 visibility, boolean isDefault, boolean isExternal,
            boolean isInline, int kind, f04 original, qu4 source) {
        this.property = property;
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.kind = kind;
        this.original = original;
        this.source = source;
    }

    /** initialize(returnType): the property's type when none is given. */
    public void I0(Object returnType) {
        this.returnType = returnType != null ? returnType : property.a();
    }
}
