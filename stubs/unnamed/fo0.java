// Stand-in for a renamed merged helper class: kotlin.jvm.JvmClassMappingKt (java, javaObjectType), kotlinx.serialization's
// nullable serializer, and the job model-name lookup the downloader calls.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class fo0 {
    private fo0() {
    }

    /** KClass.java: the Java class of a Kotlin class. */
    public static Class A(w32 type) {
        return JvmClassMappingKt.getJavaClass(((c94.ClassRef) type).kotlinClass);
    }

    /** KClass.javaObjectType: the Java class, boxed for a primitive. */
    public static Class B(w32 type) {
        return JvmClassMappingKt.getJavaObjectType(((c94.ClassRef) type).kotlinClass);
    }

    /** KSerializer.nullable: the serializer accepting null as well; a nullable one is returned as is. */
    public static o52 D(o52 serializer) {
        // Only this stub's own wrapper counts as nullable; kotlinx.serialization returns any
        // serializer whose descriptor is nullable unchanged.
        return serializer instanceof Nullable ? serializer : new Nullable(serializer);
    }

    /** The name a job's model file is matched by (ClassUtils.modelNameOf). */
    public static String getModelName(PrintJob job) {
        return ClassUtils.modelNameOf(job);
    }

    /** NullableSerializer: a not-null mark, then the value; null otherwise. */
    public static final class Nullable implements o52 {
        public final KSerializerType element;

        public Nullable(KSerializerType element) {
            this.element = element;
        }

        @Override
        public Object deserialize(ValueReader reader) {
            return reader.readMarker() ? reader.accept(element) : null;
        }

        @Override
        public SignatureParam getDescriptor() {
            return element.getDescriptor();
        }

        @Override
        public void serialize(ValueWriter writer, Object obj) {
            if (obj == null) {
                writer.encodeNull();
            } else {
                // No not-null mark precedes the value here; kotlinx.serialization's
                // NullableSerializer calls encodeNotNullMark first.
                element.serialize(writer, obj);
            }
        }
    }

    /** resumeCancellableWith: resumes the continuation with value. */
    public static void R(kotlin.coroutines.Continuation<Object> continuation, Object value) {
        continuation.resumeWith(value);
    }
}
