/*
 * Wraps a nullable value; not a data class, so equality is by identity.
 */
package app.model

class Holder<T>(val value: T?)
