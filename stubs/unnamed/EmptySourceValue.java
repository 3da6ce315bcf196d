// Stand-in for a renamed library empty source value: one shared instance.
package unnamed;

public final class EmptySourceValue implements SourceValue {
    public static final EmptySourceValue INSTANCE = new EmptySourceValue();

    private EmptySourceValue() {
    }
}
