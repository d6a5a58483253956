/*
 * Suspending contract for sending one chat message with two extra values.
 */
package app.chat2

interface MessageSender {
    suspend fun sendMessage(msg: String, are18: Int, profilePicID: String?)
}
