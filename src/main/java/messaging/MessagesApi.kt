package messaging

import app.chat.dto.ChatActionRequest
import app.chat.dto.FavoriteResponse
import app.chat.dto.GetMessagesBody
import app.chat.dto.MessageActionResponse
import app.chat.dto.MessagesResponse
import app.chat.dto.SendMessageBody
import app.chat.dto.SetFavoriteBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Chat endpoints; each takes a JSON body and answers with a success flag and an error text.
 */
interface MessagesApi {

    @POST("Data.svc/getMessages")
    suspend fun postGetMessages(@Body body: GetMessagesBody): MessagesResponse

    @POST("Data.svc/newMessage")
    suspend fun postNewMessage(@Body body: SendMessageBody): MessagesResponse

    // Read, delete or retry one message.
    @POST("Data.svc/messageAction")
    suspend fun postMessageAction(@Body body: ChatActionRequest): MessageActionResponse

    @POST("Data.svc/setFavorite")
    suspend fun postFavorite(@Body body: SetFavoriteBody): FavoriteResponse
}
