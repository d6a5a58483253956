/*
 * Wraps a single publicId string. It is a plain class, so two instances compare by identity, not
 * by value.
 */
package navigation4

class UserArgs(val publicId: String)
