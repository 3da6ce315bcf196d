// Stand-in for the renamed future an MQTT completion is bridged into.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture<Object> {
}
