// Stand-in for the Compose runtime's OperationArgContainer (renamed): the arguments of the operation being applied.
package unnamed;

public interface OpArgs {
    /** getObject: the object argument at index. */
    Object get(int index);

    /** get under its renamed name. */
    default Object f(int index) {
        return get(index);
    }

    /** get under the name some operations call it by. */
    default Object objectAt(int index) {
        return get(index);
    }
}
