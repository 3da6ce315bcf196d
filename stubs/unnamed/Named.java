// Stand-in for a holder whose value can be read (Wrapper2 type with a Holder target).
package unnamed;

public interface Named {
    Object get();
}
