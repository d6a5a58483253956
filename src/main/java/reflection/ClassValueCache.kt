package reflection

/**
 * Per-class cache that create() hands out: compute runs once for each class, through ClassValue.
 */
internal class ClassValueCache<T>(private val compute: (Class<*>) -> T) : ClassValue<T>() {
    override fun computeValue(type: Class<*>): T = compute(type)
}
