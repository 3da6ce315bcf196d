package unnamed;

import java.util.ArrayList;

/**
 * Something that declares type parameters.
 */
public interface HasTypeParameters {

	/**
	 * @return the ArrayList of type parameters associated with this object
	 */
	ArrayList getTypeParameters();
}
