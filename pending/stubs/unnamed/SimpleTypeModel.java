// Stand-in for kotlin-reflect's SimpleType.
package unnamed;

public interface SimpleTypeModel extends UnwrappedType {
    TypeAttrs attributes();

    SimpleTypeModel makeNullable(boolean nullable);

    TypeCtor constructor();
}
