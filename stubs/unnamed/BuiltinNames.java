// Stand-in for kotlin-reflect's StandardNames.FqNames (renamed): built-in class names, handing on to the real ones.
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class BuiltinNames {
    /** kotlin.Enum (unsafe form). */
    public static final QualifiedName enumType = new QualifiedName(StandardNames.FqNames._enum.asString());
    /** kotlin.CharSequence (unsafe form). */
    public static final QualifiedName charSequenceType = new QualifiedName(StandardNames.FqNames.charSequence.asString());
    /** kotlin.collections.Collection */
    public static final Scope collectionType = new Scope(StandardNames.FqNames.collection.asString());
    /** kotlin.collections.Map */
    public static final Scope mapType = new Scope(StandardNames.FqNames.map.asString());
    /** kotlin.concurrent.atomics.AtomicIntArray */
    public static final Scope firstLengthOwner = new Scope(StandardNames.FqNames.atomicIntArray.asString());
    /** kotlin.concurrent.atomics.AtomicLongArray */
    public static final Scope secondLengthOwner = new Scope(StandardNames.FqNames.atomicLongArray.asString());
    /** kotlin.concurrent.atomics.AtomicArray */
    public static final Scope thirdLengthOwner = new Scope(StandardNames.FqNames.atomicArray.asString());

    private BuiltinNames() {
    }
}
