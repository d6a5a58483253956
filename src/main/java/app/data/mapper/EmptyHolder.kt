/*
 * Declares a second empty singleton object, also without members or state.
 */
package app.data.mapper

object EmptyHolder
