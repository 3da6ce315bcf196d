// Stand-in for kotlin-reflect's PropertyDescriptor (renamed): modality z, type a, source r, visibility l.
package unnamed;

public interface c04 {
    er2 z();

    Object a();

    qu4 r();

    cw0 l();
}
