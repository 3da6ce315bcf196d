// Stand-in for kotlin.reflect.KCallable (a callable with parameters); only the members the app calls.
package unnamed;

import java.util.List;

public interface Signature {

    List getParameters();
}
