/*
 * One suspending operation whose result may be of any type or null.
 */
package app.common.action

interface SuspendAction {
  suspend fun run(): Any?
}
