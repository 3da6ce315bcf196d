/*
 * A constructor declaration restored from serialized data. It keeps the proto message plus the
 * name, type and version tables and the container source it was read with, and reports inline,
 * tailrec, suspend and external as false. Both copy hooks route to copyWith, so every copy shares
 * those tables and the same proto.
 */
package unnamed;

public final class DerivedOperation extends ConstructorDeclImpl implements DeserializedMember {

	@Override
	public final boolean isInline() {
		return false;
	}

	@Override
	public final boolean isTailrec() {
		return false;
	}

	@Override
	public final boolean isSuspend() {
		return false;
	}

	@Override
	public final boolean isExternal() {
		return false;
	}

	public final ConstructorProto descriptorRef;

	@Override
	public final MessageBase getProto() {
		return this.descriptorRef;
	}

	public final NameTable scope;

	@Override
	public final NameTable getNameTable() {
		return this.scope;
	}

	public final TypeTable chain;

	@Override
	public final TypeTable getTypeTable() {
		return this.chain;
	}

	public final VersionTable holder;

	public final ContainerSource rule;

	@Override
	public final ContainerSource getContainerSource() {
		return this.rule;
	}

	@Override
	public final FunctionImpl createCopy(final int kind, final AnnotationSet annotations, final Declaration newOwner, final CallableDecl original, final SimpleName name, final SourceElement source) {
		return this.copyWith(newOwner, original, kind, annotations, source);
	}

	/**
	 * Builds the copy under the new owner, reusing this object's primary flag, proto, tables and
	 * container source; extraState is assigned after construction because the constructor takes no
	 * parameter for it.
	 */
	public final DerivedOperation copyWith(final Declaration newOwner, final CallableDecl original, final int kind, final AnnotationSet annotations, final SourceElement source) {
		final DerivedOperation copy = new DerivedOperation((ClassDecl) newOwner, (ConstructorDecl) original, annotations, this.isPrimary, kind, this.descriptorRef, this.scope, this.chain, this.holder, this.rule, source);
		copy.extraState = this.extraState;
		return copy;
	}

	@Override
	public final ConstructorDeclImpl createConstructorCopy(final int kind, final AnnotationSet annotations, final Declaration owner, final CallableDecl original, final SimpleName name, final SourceElement source) {
		return this.copyWith(owner, original, kind, annotations, source);
	}


	public DerivedOperation(final ClassDecl containingDeclaration, final ConstructorDecl original, final AnnotationSet annotations, final boolean isPrimary, final int kind, final ConstructorProto descriptorRef, final NameTable scope, final TypeTable chain, final VersionTable holder, final ContainerSource rule, SourceElement source) {
		// A null source is replaced by SourceElement.NO_SOURCE, so the superclass never receives
		// null here.
		super(containingDeclaration, original, annotations, isPrimary, kind, source == null ? SourceElement.NO_SOURCE : source);
		this.descriptorRef = descriptorRef;
		this.scope = scope;
		this.chain = chain;
		this.holder = holder;
		this.rule = rule;
	}
}
