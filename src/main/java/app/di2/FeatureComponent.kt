/*
 * Declares a Component whose seven getters each supply one deep-link object: the liked, visited
 * and matched page links, a chat link, a special-offer link, a DeepLinkParser and
 * OpenDeepLinkUseCaseImpl.
 */
package app.di2

import app.component.core.Component
import app.deeplink3.DeepLinkParser
import app.deeplink5.LikedPage
import app.deeplink5.ChatDeepLink
import app.deeplink5.MatchedPage
import app.deeplink5.SpecialOfferDeepLink
import app.deeplink5.VisitedPage
import com.vellazo.dating.chat.to.meet.deeplink.internal.domain.usecase.OpenDeepLinkUseCaseImpl

interface FeatureComponent : Component {
    fun getConfig(): LikedPage

    fun getRepository(): VisitedPage

    fun getSession(): MatchedPage

    fun getDeepLinkUseCase(): OpenDeepLinkUseCaseImpl

    fun getLogger(): ChatDeepLink

    fun getNavigator(): DeepLinkParser

    fun getStore(): SpecialOfferDeepLink
}
