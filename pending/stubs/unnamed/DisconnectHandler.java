// Stand-in for a renamed library piece: DisconnectHandler.
package unnamed;

public class DisconnectHandler {
}
