// Stand-in for the renamed kotlinx.serialization KSerializer as a child serializer of a generated one.
package unnamed;

public interface ElementSerializer extends KSerializerType {
}
