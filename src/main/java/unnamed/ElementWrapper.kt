package unnamed

/**
 * Modifier element that creates a [u05] node holding [key] and hands [key] on to it on update.
 */
internal class ElementWrapper(
  val key: dh1
) : us2<u05>() {
  /**
   * Equal only when both wrap the same key instance, so equal wrappers share key's hash.
   */
  override fun equals(other: Any?): Boolean {
    return when (other) {
      is ElementWrapper -> {
        val key = other.key
        key === this.key
      }
      else -> false
    }
  }

  override fun f(): u05 = u05(key)

  override fun g(node: u05) {
    node.y = key
  }

  override fun hashCode(): Int = key.hashCode()
}
