// Stand-in for a Kotlin function type used as a callback (Function0).
package unnamed;

public interface Action {
}
