/*
 * getOrDefault ignores its argument and always returns EmptySourceValue.INSTANCE.
 */
package unnamed;

public abstract class DefaultSource {

    public static SourceValue getOrDefault(DefaultSource DefaultSource) {
        return EmptySourceValue.INSTANCE;
    }


}
