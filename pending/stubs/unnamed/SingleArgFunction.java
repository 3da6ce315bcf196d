// Stand-in for a renamed library class (SingleArgFunction).
package unnamed;

public interface SingleArgFunction {
}
