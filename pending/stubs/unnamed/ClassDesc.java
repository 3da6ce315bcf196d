// Stand-in for kotlin-reflect's ClassDescriptor.
package unnamed;

public interface ClassDesc extends ClassifierDesc {
    TypeCtor typeConstructor();

    /** The implicit `this` receiver of the class's members. */
    ReceiverParam getThisAsReceiver();
}
