/*
 * Array type descriptor holding its element type; getClass() rejects a null component.
 */
package unnamed;

public final class ArrayTypeDescriptor extends TypeDescriptor {
    public final TypeDescriptor componentType;

    public ArrayTypeDescriptor(TypeDescriptor componentType) {
        componentType.getClass();
        this.componentType = componentType;
    }
}
