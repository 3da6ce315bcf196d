// Stand-in for a renamed preferences receiver setting a key to a value; only the members the app calls.
package unnamed;

public interface zl4 {

    void a(Object key, Object value);
}
