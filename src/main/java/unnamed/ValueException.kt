package unnamed

/**
 * [Throwable] holding some other [Any].
 */
class ValueException(val value: Any? = null) : Throwable()
