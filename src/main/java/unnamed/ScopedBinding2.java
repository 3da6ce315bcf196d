package unnamed;

import java.util.Map;

public final class ScopedBinding2 implements ig {
    public final Map attributes;
    public final Scope dispatcher;
    public final Lazy lazyValue;
    public final m82 repository;

    public ScopedBinding2(m82 repository, Scope dispatcher, Map attributes) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.attributes = attributes;
        c4 initializer = new c4(this, (byte) 4);
        // a() reads from lazyValue, which LogUtils.lazy builds from a c4 initializer bound to this
        // instance with mode LazyMode.PUBLICATION.
        this.lazyValue = LogUtils.lazy(LazyMode.PUBLICATION, initializer);
    }

    @Override // unnamed.ig
    public final fa2 a() {
        return (fa2) this.lazyValue.getValue();
    }

    @Override // unnamed.ig
    public final qu4 r() {
        // r() always returns qu4.a.
        return qu4.a;
    }

    @Override // unnamed.ig
    public final Scope s() {
        return this.dispatcher;
    }

    @Override // unnamed.ig
    public final Map t() {
        return this.attributes;
    }
}
