// Stand-in for kotlin-reflect's ErrorType.
package unnamed;

public interface ErrorType extends SimpleTypeModel {
}
