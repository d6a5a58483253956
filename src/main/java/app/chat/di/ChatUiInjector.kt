/*
 * Declares one injection entry point for each of six chat screens: photo, gifts, ZalnoZo, chat
 * search, a single chat and the chat list. It also inherits FeatureComponentProvider, so an
 * implementing component both fills those fragments' dependencies and serves as a feature
 * component provider.
 */
package app.chat.di

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo.ZalnoZoFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment
import di.FeatureComponentProvider

interface ChatUiInjector : FeatureComponentProvider {
    fun injectPhoto(photoFragment: PhotoFragment)

    fun injectGifts(giftsFragment: GiftsFragment)

    fun injectZalnoZo(zalnoZoFragment: ZalnoZoFragment)

    fun injectSearchChat(searchChatFragment: SearchChatFragment)

    fun injectChat(chatFragment: ChatFragment)

    fun injectChats(chatsFragment: ChatsFragment)
}
