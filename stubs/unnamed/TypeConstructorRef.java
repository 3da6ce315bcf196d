// Stand-in for kotlin-reflect's TypeConstructor.
package unnamed;

public interface TypeConstructorRef {
}
