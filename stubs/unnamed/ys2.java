// Stand-in for kotlin-reflect's ModuleDescriptor: f() gives its built-ins.
package unnamed;

public interface ys2 {
    m82 f();
}
