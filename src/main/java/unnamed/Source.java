/*
 * Declares a node in a tree of coordinate spaces: a parent link, a size, and conversions of
 * long-valued positions and float-array transforms between nodes.
 */
package unnamed;

public interface Source {
    boolean isActive();

    long mapFrom(Source source, long j);

    void fillTransform(Source source, float[] fArr);

    long toOuter(long j);

    Source parent();

    long toRoot(long j);

    void transform(float[] fArr);

    Bounds boundsOf(Source source, boolean z);

    long toLocal(long j);

    long toGlobal(long j);

    long mapTo(Source source, long j);

    long fromGlobal(long j);

    long size();
}
