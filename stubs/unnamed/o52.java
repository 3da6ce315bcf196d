// Stand-in for the renamed kotlinx.serialization KSerializer, under the name the 3MF and printer-state code use.
package unnamed;

public interface o52 extends KSerializerType {
}
