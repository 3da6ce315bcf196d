// Stand-in for the MQTT client's observer that completes a CompletableFuture with the single result.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureObserver extends CompletableFuture {
}
