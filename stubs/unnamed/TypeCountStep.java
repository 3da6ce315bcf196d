// Stand-in for kotlin-reflect's step giving a class id's type parameter count (renamed): 0, as no metadata is read.
package unnamed;

public final class TypeCountStep implements kotlin.jvm.functions.Function1<ClassLocator, Integer> {
    public static final TypeCountStep instance = new TypeCountStep();

    private TypeCountStep() {
    }

    @Override
    public Integer invoke(ClassLocator locator) {
        return 0;
    }
}
