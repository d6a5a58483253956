/*
 * Boxes an Int by returning it as Any, so the JVM autoboxes it to Integer.
 */
package app.coroutines

object IntBoxer {
    fun boxInt(res: Int): Any = res
}
