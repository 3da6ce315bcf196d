// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor (renamed) with the visits the renderer serves.
package unnamed;

public interface DeclarationVisitor extends DescriptorVisitor {
    Object visitClass(ClassDescriptor descriptor, Object data);

    Object visitFunction(FunctionDescriptor function, Object data);

    Object visitPropertyHeader(PropertyDescriptorE property, Object data);

    Object visitProperty(PropertyDescriptor property, Object data);

    Object visitPropertyGetter(PropertyGetter getter, Object data);

    Object visitPropertySetter(PropertySetter setter, Object data);

    Object visitTypeName(TypeNameDescriptor typeName, Object data);

    Object visitTypeAlias(TypeAliasDescriptor typeAlias, Object data);

    Object visitPackageView(PackageViewDescriptor packageView, Object data);

    Object visitPackageFragment(PackageFragmentDescriptor fragment, Object data);

    Object visitValueClass(ValueClassDescriptor valueClass, Object data);

    Object visitValueParameter(ValueParameter parameter, Object data);

    Object visitConstructor(ConstructorDescriptor constructor, Object data);
}
