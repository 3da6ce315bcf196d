/*
 * Single-method callback that receives a ListenerEvent through onEvent.
 */
package unnamed;

public interface EventListener {
    void onEvent(ListenerEvent event) ;
}
