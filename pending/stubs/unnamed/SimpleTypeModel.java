// Stand-in for kotlin-reflect's SimpleType.
package unnamed;

public interface SimpleTypeModel extends UnwrappedType, TypeModel {
    TypeAttrs attributes();

    SimpleTypeModel makeNullable(boolean nullable);

    TypeCtor constructor();
}
