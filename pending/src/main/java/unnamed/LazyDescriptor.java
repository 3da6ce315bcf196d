/*
 * A mutable property reference whose setter object is created on first use through Helpers.lazy in
 * PUBLICATION mode and then reused by getSetter and set. Both visibility copy methods build a
 * fresh instance from the same container and descriptor.
 */
package unnamed;

public final class LazyDescriptor extends PropertyImplBase implements MutableProperty {

	@Override
	public final PropertySetter getSetter() {
		return (SetterImpl) lazyValue.getValue();
	}

	/**
	 * The IndexedLambda receives this instance and index 10 and produces the setter when the value
	 * is first read.
	 */
	public final LazyValue lazyValue = Helpers.lazy(LazyMode.PUBLICATION, new IndexedLambda(this, (byte) 10));

	public LazyDescriptor(DeclarationContainer container, String name, String signature, Object receiver) {
		super(container, name, signature, receiver);
	}

	public LazyDescriptor(DeclarationContainer container, PropertyDescriptor descriptor, Visibility visibility) {
		super(container, descriptor, visibility);
	}

	@Override
	public final CopyableProperty withVisibility(Visibility newVisibility) {
		return new LazyDescriptor(container, getDescriptor(), newVisibility);
	}

	@Override
	public final PropertyImplBase copyWithVisibility(Visibility visibility) {
		return new LazyDescriptor(container, getDescriptor(), visibility);
	}

	@Override
	public final void set(Object moduleDescriptor, Object emitter) {
		((SetterImpl) lazyValue.getValue()).invokeSetter(moduleDescriptor, emitter);
	}


}
