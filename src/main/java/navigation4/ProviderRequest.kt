/*
 * Carries a required request key and an optional extra key, which may be null.
 */
package navigation4

class ProviderRequest(val requestKey: String, val extraKey: String?)
