// Stand-in for kotlinx.coroutines' Delay (renamed): a source of delays (the default executor or the main dispatcher).
package unnamed;

public interface DelaySource {
}
