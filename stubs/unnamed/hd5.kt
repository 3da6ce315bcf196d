// Stand-in for Compose animation's TweenSpec (renamed): an animation over durationMillis with an easing of the fraction.
package unnamed

/**
 * Easing defaults to linear here, unlike Compose's TweenSpec, which defaults to
 * FastOutSlowInEasing and also takes a delay.
 */
class hd5(
    val durationMillis: Int,
    val easing: (Float) -> Float = { it },
)
