package reflection

// Whether java.lang.ClassValue can be loaded on this runtime
private val useClassValue: Boolean = try {
    // Any Throwable from loading yields false, not just ClassNotFoundException.
    Class.forName("java.lang.ClassValue")
    true
} catch (e: Throwable) {
    false
}

internal fun <T> create(compute: (Class<*>) -> T): ClassValueCache<T> {
    return ClassValueCache(compute)
}
