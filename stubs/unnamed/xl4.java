// Stand-in for Compose UI's SemanticsPropertiesKt (renamed): a holds the delegated receiver properties in declaration order.
package unnamed;

public final class xl4 {
    private xl4() {
    }

    /** $$delegatedProperties: stateDescription, progressBarRangeInfo, paneTitle, liveRegion, focused, isContainer, isTraversalGroup. */
    public static final n52[] a = {
            new Property("stateDescription"), new Property("progressBarRangeInfo"), new Property("paneTitle"),
            new Property("liveRegion"), new Property("focused"), new Property("isContainer"), new Property("isTraversalGroup")
    };

    /** A receiver property known by its name. */
    static final class Property implements n52 {
        final String name;

        Property(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "property " + name;
        }
    }
}
