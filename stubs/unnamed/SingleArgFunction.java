// Stand-in for the Kotlin standard library's Function1 under a second name.
package unnamed;

public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object argument);
}
