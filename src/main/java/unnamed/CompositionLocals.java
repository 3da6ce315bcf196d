/*
 * Holds static keys for values that are supplied through the composition and read by consumers.
 * The static block builds five descriptor factories and one static holder from factory objects
 * tagged with byte codes. Each LocalKey pairs a name with a provider whose default comes from
 * Renderer.current() or from FieldLocals. current reads a key's value through the current
 * renderer, and throwNotPresent raises the error for a local that has no value.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final ValueDescriptorFactory localOne;
    public static final ValueDescriptorFactory localTwo;
    public static final StaticValueHolder localThree;
    public static final ValueDescriptorFactory localFour;
    public static final ValueDescriptorFactory localFive;
    public static final ValueDescriptorFactory localSix;

    static {
        // localOne alone passes 0 as the descriptor's second argument; every other descriptor
        // passes 1.
        ValueFactory defaultFactory = new ValueFactory((byte) 5);
        localOne = new ValueDescriptorFactory(defaultFactory, (byte) 0);
        ValueFactory areaFocusFactory = new ValueFactory((byte) 6);
        localTwo = new ValueDescriptorFactory(areaFocusFactory, (byte) 1);
        TypedMapper defaultZoomFactorFactory = new TypedMapper((byte) 4);
        // localThree wraps a TypedMapper in a StaticValueHolder, while all the others use a
        // ValueDescriptorFactory.
        localThree = new StaticValueHolder(defaultZoomFactorFactory);
        ValueFactory defaultContentColorFactory = new ValueFactory((byte) 7);
        localFour = new ValueDescriptorFactory(defaultContentColorFactory, (byte) 1);
        ValueFactory progressIndicatorColorFactory = new ValueFactory((byte) 8);
        localFive = new ValueDescriptorFactory(progressIndicatorColorFactory, (byte) 1);
        ValueFactory trackColorFactory = new ValueFactory((byte) 9);
        localSix = new ValueDescriptorFactory(trackColorFactory, (byte) 1);
    }

    public static final void throwNotPresent(String name) {
        // The message names the missing local, e.g. "CompositionLocal LocalContext not present".
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }

    /** LocalContext: the context of the view hosting the composition. */
    public static final LocalKey localContext = new LocalKey("LocalContext", new ValueProvider() {
        @Override
        public Object get() {
            // Evaluated on each get, so the context comes from whichever renderer is current at
            // that moment, not from the time the class loaded.
            return Renderer.current().getContext();
        }
    });

    /** LocalContext under the name the leanback check reads it by. */
    public static final LocalKey context = localContext;

    /** currentValueOf: the value of local where the consumer is composed (provided, else its default). */
    public static Object current(LocalConsumer consumer, LocalKey local) {
        // Looks the key up through whichever renderer is current at the time of the call.
        return Renderer.current().consume(local);
    }

    /** LocalDensity, LocalFontFamilyResolver, LocalFocusManager, LocalWindowInfo, LocalSoftwareKeyboardController,
     * LocalClipboardManager, LocalTextToolbar and LocalHapticFeedback, with the host's values as defaults. */
    public static final LocalKey density = new LocalKey("LocalDensity", new ValueProvider() {
        @Override
        public Object get() {
            // Density and window info are derived from the current renderer's context on each get,
            // while the other keys return FieldLocals fields.
            return FieldLocals.density(Renderer.current().getContext());
        }
    });
    public static final LocalKey fontResolver = new LocalKey("LocalFontFamilyResolver", new ValueProvider() {
        @Override
        public Object get() {
            // Returns the FieldLocals value as it stands at the time of each get.
            return FieldLocals.fontResolver;
        }
    });
    public static final LocalKey focusManager = new LocalKey("LocalFocusManager", new ValueProvider() {
        @Override
        public Object get() {
            return FieldLocals.focusManager;
        }
    });
    public static final LocalKey windowInfo = new LocalKey("LocalWindowInfo", new ValueProvider() {
        @Override
        public Object get() {
            return FieldLocals.windowInfo(Renderer.current().getContext());
        }
    });
    public static final LocalKey keyboardController = new LocalKey("LocalSoftwareKeyboardController", new ValueProvider() {
        @Override
        public Object get() {
            return FieldLocals.keyboardController;
        }
    });
    public static final LocalKey clipboard = new LocalKey("LocalClipboardManager", new ValueProvider() {
        @Override
        public Object get() {
            return FieldLocals.clipboard;
        }
    });
    public static final LocalKey textToolbar = new LocalKey("LocalTextToolbar", new ValueProvider() {
        @Override
        public Object get() {
            return FieldLocals.textToolbar;
        }
    });
    public static final LocalKey haptics = new LocalKey("LocalHapticFeedback", new ValueProvider() {
        @Override
        public Object get() {
            return FieldLocals.haptics;
        }
    });
}
