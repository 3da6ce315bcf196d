// Stand-in for kotlin-reflect's ErrorTypeKind (the kinds this resolver reports).
package unnamed;

public enum ErrorKind {
    UNRESOLVED_JAVA_CLASS,
    MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
    INTERSECTION_OF_ERROR_TYPES
}
