// Stand-in for kotlin-reflect's primary ClassConstructorDescriptor (renamed).
package unnamed;

import java.util.List;

public interface ConstructorDescriptor2 {
    List getValueParameters();
}
