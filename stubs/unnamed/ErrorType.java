// Stand-in for kotlin-reflect's ErrorType.
package unnamed;

public abstract class ErrorType extends SimpleTypeModel {
}
