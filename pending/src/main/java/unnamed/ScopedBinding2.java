package unnamed;

import java.util.Map;

public final class ScopedBinding2 implements ig {
    public final Map attributes;
    public final kg1 dispatcher;
    public final tc2 lazyValue;
    public final m82 repository;

    public ScopedBinding2(m82 repository, kg1 dispatcher, Map attributes) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.attributes = attributes;
        c4 initializer = new c4(this, (byte) 4);
        // a() reads from lazyValue, which ug3.A builds from a c4 initializer bound to this
        // instance with mode hh2.PUBLICATION.
        this.lazyValue = ug3.A(hh2.PUBLICATION, initializer);
    }

    @Override // unnamed.ig
    public final fa2 a() {
        return (fa2) this.lazyValue.getValue();
    }

    @Override // unnamed.ig
    public final qu4 r() {
        // r() always returns qu4.g.
        return qu4.g;
    }

    @Override // unnamed.ig
    public final kg1 s() {
        return this.dispatcher;
    }

    @Override // unnamed.ig
    public final Map t() {
        return this.attributes;
    }
}
