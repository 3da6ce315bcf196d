/*
 * Builds, once during class initialization, a map from class references to the serializer objects
 * of the Kotlin serialization library for built-in types. String, the primitives and their arrays,
 * the unsigned scalar types, Unit and Void are registered unconditionally. Duration, Uuid, Instant
 * and the four unsigned array types are each added inside their own try block. If the runtime
 * lacks one of those classes, only that entry is skipped and the others are still registered. The
 * finished map is published through SERIALIZERS.
 */
package unnamed;

import kotlin.UByteArray;
import kotlin.UIntArray;
import kotlin.ULongArray;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlinx.serialization.internal.*;

public abstract class SerializerRegistry {
    /**
     * Assigned only at the end of the static block, from build() on the working map, so readers
     * see it after every entry has been tried.
     */
    public static final MutableJsonMap SERIALIZERS;

    static {
        MutableJsonMap serializersCopy = new MutableJsonMap();
        // Every key comes from this one factory, so a lookup finds an entry only when it asks with
        // an equal ClassRef obtained the same way.
        ReflectionFactory factory = Reflection.factory;
        // A primitive class and its array class are distinct keys; for example, double.class and
        // double[].class map to different serializers.
        serializersCopy.put(factory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(float.class), FloatSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        // Unsigned scalars get their own keys beside the signed ones, so ULong and long never
        // share an entry.
        serializersCopy.put(factory.getOrCreateKotlinClass(kotlin.ULong.class), ULongSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(int.class), IntSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(kotlin.UInt.class), UIntSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(short.class), ShortSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(kotlin.UShort.class), UShortSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(byte.class), ByteSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(kotlin.UByte.class), UByteSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(Unit.class), DelegatingCodec.INSTANCE);
        serializersCopy.put(factory.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The key is computed first and the put comes only after the companion read, so a
            // failed load leaves no partial Duration entry behind.
            ClassRef proxyClass = factory.getOrCreateKotlinClass(kotlin.time.Duration.class);
            // reading the field loads the class, so a missing one ends up in the catch below
            kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
            serializersCopy.put(proxyClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ex) {
            // ignore if not available
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // This block follows the same order as Duration: it takes the key, reads the
            // companion, and only then puts the entry.
            ClassRef listClass = Reflection.factory.getOrCreateKotlinClass(kotlin.uuid.Uuid.class);
            // reading the field loads the class, so a missing one ends up in the catch below
            kotlin.uuid.Uuid.Companion defaultValue = kotlin.uuid.Uuid.Companion;
            serializersCopy.put(listClass, UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ex) {
            // ignore if not available
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Here the class reference is taken inside the put call itself, with no companion
            // field read beforehand.
            serializersCopy.put(Reflection.factory.getOrCreateKotlinClass(kotlin.time.Instant.class), InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ex) {
            // ignore if not available
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Each unsigned array type has its own try block, so one missing class does not
            // prevent the entries that follow from being registered.
            serializersCopy.put(Reflection.factory.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ex) {
            // ignore if not available
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // UIntArray is keyed to IntArrayCodec, and further down UByteArray is keyed to
            // ByteArrayCodec, rather than to serializers named after those types.
            serializersCopy.put(Reflection.factory.getOrCreateKotlinClass(UIntArray.class), IntArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ex) {
            // ignore if not available
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializersCopy.put(Reflection.factory.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ex) {
            // ignore if not available
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializersCopy.put(Reflection.factory.getOrCreateKotlinClass(UByteArray.class), ByteArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ex) {
            // ignore if not available
        }
        // build() runs once after all the optional entries have been attempted, and SERIALIZERS
        // holds whatever that call returns.
        SERIALIZERS = serializersCopy.build();
    }
}
