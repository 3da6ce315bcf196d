// Stand-in for kotlin.reflect.KParameter; only the members the app calls.
package unnamed;

public interface Parameter {

    boolean isOptional();

    /** KParameter.getKind: instance, extension receiver or value. */
    kotlin.reflect.KParameter.Kind getKind();
}
