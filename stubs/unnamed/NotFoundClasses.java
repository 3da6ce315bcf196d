// Stand-in for kotlin-reflect's NotFoundClasses: a placeholder class for each class id the module lacks.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NotFoundClasses {
    private final BuiltInsModel builtIns;
    private final Map<String, ClassDesc> classes = new HashMap<>();

    public NotFoundClasses(BuiltInsModel builtIns) {
        this.builtIns = builtIns;
    }

    /**
     * The placeholder class for id, made once per name; typeParameterCounts gives the number of type
     * parameters of the class and of its outer classes.
     */
    public synchronized ClassDesc getOrCreateClass(ClassIdentifier id, List typeParameterCounts) {
        QualifiedName fqName = id.asFqName();
        // Keyed by name alone; kotlin-reflect keys on the class id with its counts, so other
        // counts reuse the first class here.
        ClassDesc found = classes.get(fqName.name);
        if (found == null) {
            int count = typeParameterCounts.isEmpty() ? 0 : ((Number) typeParameterCounts.get(0)).intValue();
            found = new MockClass(fqName, count, builtIns);
            classes.put(fqName.name, found);
        }
        return found;
    }

    /** A class with only a name and a count of type parameters: no supertypes, no members. */
    static final class MockClass implements ClassDesc, TypeCtor, ReceiverParam {
        private final QualifiedName fqName;
        private final List parameters;
        private final BuiltInsModel builtIns;

        MockClass(QualifiedName fqName, int typeParameterCount, BuiltInsModel builtIns) {
            this.fqName = fqName;
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < typeParameterCount; i++) {
                names.add("T" + i);
            }
            this.parameters = names;
            this.builtIns = builtIns;
        }

        public TypeCtor typeConstructor() {
            return this;
        }

        public List parameters() {
            return parameters;
        }

        /** No supertypes are known for a class the module lacks. */
        public java.util.Collection supertypes() {
            // Empty here; kotlin-reflect's placeholder class has Any as its one supertype.
            return new ArrayList();
        }

        /** No nested classes: every lookup finds nothing. */
        public ClassifierLookupScope innerScope() {
            return (name, location) -> null;
        }

        public ReceiverParam getThisAsReceiver() {
            return this;
        }

        public QualifiedName fqName() {
            return fqName;
        }

        public BuiltInsModel getBuiltIns() {
            return builtIns;
        }

        @Override
        public String toString() {
            return "class " + fqName.name + " (not found)";
        }
    }
}
