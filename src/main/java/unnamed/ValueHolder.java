package unnamed;

public final class ValueHolder extends DeltaCodec {
    public LazySource source;

    @Override
    public final boolean matches(Marker value) {
        this.source.getClass();
        // Only the fs5.a marker matches.
        return value == fs5.a;
    }

    @Override
    public final Object getValue() {
        Marker marker = b44.a;
        this.source.getClass();
        // getValue fails the check unless b44.a is that same marker.
        if (marker != fs5.a) {
            Checks.fail("Check failed.");
        }
        return this.source.lazyValue.getValue();
    }

    /** Up to four values held for another role; kind tells the roles apart. */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public byte kind;

    public ValueHolder() {
    }

    public ValueHolder(Object primary, Object secondary, Object tertiary, Object quaternary, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.kind = kind;
    }

    /**
     * As kotlin-reflect's NotFoundClasses: a stand-in class for a class id the module does not have,
     * with the type parameter counts of it and its outer classes.
     */
    public ClassDesc resolveClass(ClassLocator locator, java.util.List typeParameterCounts) {
        return new MissingClassInfo(locator, typeParameterCounts);
    }
}
