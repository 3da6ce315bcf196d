package unnamed

// Awaits the provider's value when enabled, otherwise yields the fallback
fun conditionalDelay(
    provider: ProviderHandle,
    fallbackValue: Int,
): suspend (Boolean) -> Int = { enabled ->
    if (!enabled) {
        fallbackValue
    } else {
        // Only this branch touches the provider. Disabled calls return the fallback without
        // suspending.
        provider.delayProvider().await()
    }
}
