// Stand-in for renamed factories chosen by kind; 5 creates an empty list head.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Closed2 implements Function0 {
    public final byte kind;

    public Closed2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ListHead();
    }
}
