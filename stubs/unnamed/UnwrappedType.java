// Stand-in for the renamed kotlin-reflect UnwrappedType: a type that is either simple or flexible.
package unnamed;

public abstract class UnwrappedType extends KotlinTypeBase {
    @Override
    public final UnwrappedType unwrap() {
        return this;
    }
}
