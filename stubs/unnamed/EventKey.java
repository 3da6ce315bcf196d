// Stand-in for Ktor's EventDefinition (renamed): identifies one kind of application event.
package unnamed;

public class EventKey {
}
