// Stand-in for androidx.lifecycle's MutableCreationExtras (renamed): a writable copy of creation extras.
package unnamed;

public final class MutableExtras extends ModelExtras {
    public MutableExtras(ModelExtras initial) {
        values.putAll(initial.values);
    }
}
