// Stand-in for kotlin-reflect's step from a class id to the id of its outer class (renamed), as the not-found class lookup walks it.
package unnamed;

/** The id of the class the given one is nested in, or null for a top-level class (which ends the walk). */
public final class OuterClassStep implements kotlin.jvm.functions.Function1<ClassLocator, ClassLocator> {
    public static final OuterClassStep instance = new OuterClassStep();

    private OuterClassStep() {
    }

    @Override
    public ClassLocator invoke(ClassLocator locator) {
        return locator.outer();
    }
}
