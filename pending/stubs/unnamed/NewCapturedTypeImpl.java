// Stand-in for a renamed library piece: NewCapturedTypeImpl.
package unnamed;

public class NewCapturedTypeImpl {
}
