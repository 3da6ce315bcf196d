// Stand-in for Compose's MutableState (renamed); only the members the app calls.
package unnamed;

public interface k73 {

    Object getValue();

    void setValue(Object value);
}
