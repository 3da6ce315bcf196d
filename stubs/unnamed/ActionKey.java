// Stand-in for a named key with its value type (an attribute key).
package unnamed;

public final class ActionKey {
    public final String name;
    public final TypeInfo typeInfo;

    public ActionKey(String name, TypeInfo typeInfo) {
        this.name = name;
        this.typeInfo = typeInfo;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
