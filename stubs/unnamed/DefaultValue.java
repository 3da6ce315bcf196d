// Stand-in for a renamed library setting value; NONE is the shared "no value" instance.
package unnamed;

public final class DefaultValue {
    public static final DefaultValue NONE = new DefaultValue();

    private DefaultValue() {
    }
}
