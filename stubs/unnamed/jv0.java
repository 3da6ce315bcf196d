// Stand-in for a renamed kotlin-reflect type name holding its constructor j.
package unnamed;

public abstract class jv0 {
    public Object j;
}
