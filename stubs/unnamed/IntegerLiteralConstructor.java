// Stand-in for kotlin-reflect's IntegerLiteralTypeConstructor (renamed): the constructor of an integer literal's
// type, whose supertypes are the integer types the value fits.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class IntegerLiteralConstructor extends TypeConstructorImpl {
    public final long value;
    public final List<KotlinTypeShape> possibleTypes;

    public IntegerLiteralConstructor(long value, List<KotlinTypeShape> possibleTypes) {
        this.value = value;
        this.possibleTypes = possibleTypes;
    }

    @Override
    public List<TypeParameterShape> getParameters() {
        return Collections.emptyList();
    }

    @Override
    public Collection<KotlinTypeShape> getSupertypes() {
        return new ArrayList<>(possibleTypes);
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public Object getDeclarationDescriptor() {
        return null;
    }
}
