// Stand-in for kotlin-reflect's PrimitiveType.
package unnamed;

public enum cw3 {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}
