/*
 * Three return kinds, each carrying the byte code 0, 1 or 2 that `getCode` returns as an int.
 */
package unnamed;

public enum ReturnKind implements EnumWithCode {
    RETURNS_CONSTANT((byte) 0),
    CALLS((byte) 1),
    RETURNS_NOT_NULL((byte) 2);

    public final byte code;

    ReturnKind(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
