/*
 * Immutable pair holding one Binding and one JobImpl.
 */
package unnamed;

public final class TypedPair {
    public final Binding first;
    public final JobImpl second;

    public TypedPair(Binding binding, JobImpl jobImpl) {
        this.first = binding;
        this.second = jobImpl;
    }
}
