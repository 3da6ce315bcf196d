// Stand-in for kotlin-reflect's ReceiverParameterDescriptor: the implicit `this` of a declaration.
package unnamed;

public interface ReceiverParam {
}
