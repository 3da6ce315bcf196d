// Stand-in for kotlin-reflect's NoLookupLocation (renamed).
package unnamed;

public enum ResolveMode {
    /**
     * Holds three constants; kotlin-reflect's NoLookupLocation has many more.
     */
    FROM_JAVA_LOADER,
    FROM_REFLECTION,
    FROM_DESERIALIZATION
}
