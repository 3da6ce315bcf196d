// Stand-in for kotlin-reflect's TypeProjection.
package unnamed;

public interface ProjectionModel extends TypeArgumentShape {
}
