// Stand-in for a renamed library class (NewTypeDeclaration).
package unnamed;

public class NewTypeDeclaration {
}
