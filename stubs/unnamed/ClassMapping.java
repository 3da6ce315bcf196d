// Stand-in for kotlin-reflect's JavaToKotlinClassMap: Java class names to their Kotlin built-in classes, and the
// read-only and mutable collection pairs.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClassMapping {
    /** The prefix of the numbered function interfaces (kotlin.jvm.functions.Function0 ...). */
    public static final String TAG = "kotlin.jvm.functions.Function";

    /** Read-only collection name to its mutable counterpart. */
    public static final Map<UnsafeName, QualifiedName> MUTABLE_NAMES = new HashMap<>();
    private static final Map<UnsafeName, QualifiedName> READ_ONLY_NAMES = new HashMap<>();
    private static final Map<String, String> JAVA_TO_KOTLIN = new HashMap<>();

    static {
        // Only the classes listed in this block are known, so mapJavaToKotlin gives null for
        // anything else, unlike kotlin-reflect's JavaToKotlinClassMap, which also maps the
        // numbered kotlin.jvm.functions interfaces that TAG names, among others.
        String[][] plain = {
                {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
                {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
                {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
                {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
                {"java.lang.annotation.Annotation", "kotlin.Annotation"},
                {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
                {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
                {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Long", "kotlin.Long"},
                {"java.lang.Float", "kotlin.Float"}, {"java.lang.Double", "kotlin.Double"},
        };
        for (String[] pair : plain) {
            JAVA_TO_KOTLIN.put(pair[0], pair[1]);
        }
        String[][] collections = {
                {"java.lang.Iterable", "Iterable"}, {"java.util.Iterator", "Iterator"},
                {"java.util.Collection", "Collection"}, {"java.util.List", "List"}, {"java.util.Set", "Set"},
                {"java.util.ListIterator", "ListIterator"}, {"java.util.Map", "Map"},
                {"java.util.Map.Entry", "Map.Entry"},
        };
        for (String[] pair : collections) {
            String readOnly = "kotlin.collections." + pair[1];
            String simple = pair[1];
            int dot = simple.lastIndexOf('.');
            String mutable = "kotlin.collections." + simple.substring(0, dot + 1) + "Mutable" + simple.substring(dot + 1);
            JAVA_TO_KOTLIN.put(pair[0], readOnly);
            MUTABLE_NAMES.put(new UnsafeName(readOnly), new QualifiedName(mutable));
            READ_ONLY_NAMES.put(new UnsafeName(mutable), new QualifiedName(readOnly));
        }
    }

    private ClassMapping() {
    }

    /** The Kotlin class id for a Java class name, or null when it maps to no built-in. */
    public static ClassIdentifier mapJavaToKotlin(QualifiedName javaName) {
        String kotlinName = JAVA_TO_KOTLIN.get(javaName.name);
        if (kotlinName == null) {
            return null;
        }
        // Nested names (Map.Entry) keep their outer class in the relative name.
        String packageName = kotlinName.startsWith("kotlin.collections.") ? "kotlin.collections" : "kotlin";
        String relative = kotlinName.substring(packageName.length() + 1);
        return new ClassIdentifier(new QualifiedName(packageName), SimpleName.identifier(relative));
    }

    /** The mutable collection for a read-only one, or null. */
    public static QualifiedName mutableOf(UnsafeName readOnly) {
        return MUTABLE_NAMES.get(readOnly);
    }

    /** The read-only collection for a mutable one, or null. */
    public static QualifiedName readOnlyOf(UnsafeName mutable) {
        return READ_ONLY_NAMES.get(mutable);
    }

    /** mapKotlinToJava: the Java class id of a Kotlin built-in class name, handing on to the real map; null if none. */
    public static ClassIdentifier mapToJava(QualifiedName kotlinName) {
        kotlin.reflect.jvm.internal.impl.name.ClassId id = kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE
                .mapKotlinToJava(new kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe(kotlinName.name));
        if (id == null) {
            return null;
        }
        return new ClassIdentifier(new QualifiedName(id.getPackageFqName().asString()), SimpleName.identifier(id.getRelativeClassName().asString()));
    }
}
