// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl (renamed): each option holds its value.
package unnamed;

public final class RendererOptions {
    public final Option accessorRendering = new Option(AccessorStyle.DEBUG);
    public final Option showCompanionObjects = new Option(Boolean.FALSE);
    public final Option showInlineModifier = new Option(Boolean.TRUE);
    public final Option hideSupertypes = new Option(Boolean.FALSE);
    public final Option showModifiers = new Option(Boolean.TRUE);
    public final Option showPrimaryConstructor = new Option(Boolean.TRUE);
    public final Option showTypeParameters = new Option(Boolean.TRUE);
    public final Option showSuperTypes = new Option(Boolean.TRUE);
    public final Option renderSuspendOnly = new Option(Boolean.FALSE);
    public final Option renderInlineModifiers = new Option(Boolean.TRUE);
    public final Option showLocalModifiers = new Option(Boolean.FALSE);
    public final Option hideReturnType = new Option(Boolean.FALSE);
    public final Option hideUnitType = new Option(Boolean.FALSE);
    public final Option verbose = new Option(Boolean.FALSE);

    public boolean isVerbose() {
        return (Boolean) verbose.value;
    }

    /** One option's current value. */
    public static final class Option {
        /**
         * A plain public field that anything can change at any time, unlike
         * DescriptorRendererOptionsImpl, which refuses changes once its options are locked.
         */
        public Object value;

        public Option(Object value) {
            this.value = value;
        }
    }
}
