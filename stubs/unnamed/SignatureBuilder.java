// Stand-in for kotlin-reflect's FunctionEnhancementBuilder (renamed): parameters and return type of one method.
package unnamed;

import java.util.ArrayList;

public final class SignatureBuilder {
    public final StateHolder owner;
    public final String name;
    public final Object descriptor;
    /** (type name, qualifier) per parameter. */
    public final ArrayList<JsonField> parameters = new ArrayList<>();
    /** (type name, qualifier) of the return; "V" until set. */
    public JsonField returnType = new JsonField("V", null);

    public SignatureBuilder(StateHolder owner, String name, Object descriptor) {
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
    }

    public void parameter(String type, TypeQualifier qualifier) {
        parameters.add(new JsonField(type, qualifier));
    }

    public void returns(String type, TypeQualifier qualifier) {
        returnType = new JsonField(type, qualifier);
    }
}
