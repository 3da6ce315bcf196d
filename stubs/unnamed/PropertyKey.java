// Stand-in for kotlin-reflect's protobuf property message (renamed): the property whose field annotations are loaded.
// HttpStatusCodeContent and ResponseContent name Ktor's AttributeKey (an extension property's key) by the same name;
// it only passes through them, so the member-less interface serves both.
package unnamed;

public interface PropertyKey {
}
