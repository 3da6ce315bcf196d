// Stand-in for the Kotlin standard library's Function1 under a second name.
package unnamed;

public interface SingleArgFunction {
    Object invoke(Object argument);
}
