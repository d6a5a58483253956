/*
 * Wraps a single publicId string to pass around as an argument value.
 */
package navigation4

class ProfileArgs(val publicId: String)
