/*
 * Callable bound to a property reference: invoke passes its argument to call on the object in the
 * owner's setter, and both getKey and getScope return that owner.
 */
package unnamed;

public final class StateCollector extends CallableBase implements CallableRef {
    public final PropertyRef owner;

    public StateCollector(PropertyRef owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ((StateCollector) this.owner.setter.getValue()).call(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public final SettingKey getKey() {
        return this.owner;
    }

    @Override
    public final CallableOwner getScope() {
        return this.owner;
    }
}
