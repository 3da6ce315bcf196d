// Stand-in for a renamed library piece: AppearanceApplier.
package unnamed;

public class AppearanceApplier {
}
