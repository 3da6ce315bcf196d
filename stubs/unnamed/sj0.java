// Stand-in for a renamed lambda chosen by kind: the plugin's configuration made for a pipeline by calling the
// configuration factory (kinds 0 and 1, the two plugin factories).
package unnamed;

public final class sj0 implements nh1 {
    public final dh1 factory;
    public final byte kind;

    public sj0(dh1 factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object G(Object pipeline) {
        return factory.f();
    }
}
