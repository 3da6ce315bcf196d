// Stand-in for kotlin-reflect's FlexibleTypeDeserializer.
package unnamed;

/**
 * An empty class in this stub, while kotlin-reflect's FlexibleTypeDeserializer is an interface
 * with a create method for flexible types.
 */
public class RetryPolicy {
}
