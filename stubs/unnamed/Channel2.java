// Stand-in for kotlin-reflect's DeserializationConfiguration as the components read it.
package unnamed;

public interface Channel2 {
}
