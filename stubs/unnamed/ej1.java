// Stand-in for the Compose runtime's Composer (renamed): the calls composable code makes on it.
package unnamed;

public interface ej1 {
    /** startRestartGroup */
    void W(int key);

    /** changed(Object) */
    boolean f(Object value);

    /** changed(int) */
    boolean d(int value);

    /** changed(boolean) */
    boolean g(boolean value);

    /** changedInstance */
    boolean h(Object value);

    /** shouldExecute(parametersChanged, flags) */
    boolean N(int flags, boolean parametersChanged);

    /** startDefaults */
    void S();

    /** getDefaultsInvalid */
    boolean x();

    /** skipToGroupEnd */
    void Q();

    /** endDefaults */
    void q();

    /** rememberedValue */
    Object K();

    /** updateRememberedValue */
    void f0(Object value);

    /** consume(CompositionLocal) */
    Object j(Object local);

    /** endRestartGroup */
    b54 r();
}
