/*
 * Callback that receives an Event together with the HandlerContext it is handled in.
 */
package unnamed;

public interface EventHandler {
    void handle(Event event, HandlerContext context);
}
