/*
 * Two small lambdas share one class and are chosen by a switch on kind. G forwards to invoke, so
 * one instance serves both interfaces.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas of the archive code, chosen by kind: 22 formats one byte as two lowercase hex
 * digits (for SHA-256 strings), 24 configures the Json that reads archive manifests to skip keys
 * it does not know.
 */
public final class LambdaGroup implements nh1, Function1 {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object G(Object arg) {
        return invoke(arg);
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 22:
                // %02x pads to two digits. A negative byte is formatted by adding 2^8, so (byte)
                // -1 gives ff and 10 gives 0a.
                return String.format("%02x", (Byte) arg);
            case 24:
                ((rz1) arg).c = true;
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind fails only when it is invoked, not when it is constructed.
                throw new IllegalStateException("LambdaGroup kind " + this.kind);
        }
    }
}
