/*
 * Builds either the profile image upload use case or the holder of all deep-link handlers, chosen
 * by providerId, from three injected providers. For id 0 the three delegates supply the
 * repository, image encoder and editor. For any other id the same three delegates must be other
 * factories whose products join handlers that are built right here.
 */
package app.injection

import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UploadImagesUseCase
import app.deeplink5.ChatDeepLink
import app.deeplink5.DeepLinkHandler
import app.deeplink5.EmptyDeepLink
import app.deeplink5.HomeDeepLink
import app.deeplink5.LikedDeepLink
import app.deeplink5.MatchedDeepLink
import app.deeplink5.ProfileDeepLink
import app.deeplink5.SpecialOfferDeepLink
import app.deeplink5.VisitedDeepLink
import app.deeplink4.DeepLinkHolder
import app.image.ImageEncoder
import inject.InstanceProvider
import app.profile.ProfileComponentImpl
import app.profile4.UserEditor
import profile.ProfileRepository

/**
 * Which concrete type each delegate must be depends on providerId, so an instance works only for
 * the branch whose casts its delegates satisfy.
 */
class DeepLinkProviderFactory<T>(
    val delegate: InstanceProvider<*>,
    val delegate1: InstanceProvider<*>,
    val delegate2: InstanceProvider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        // Any id other than 0 builds the DeepLinkHolder. Then delegate must be a
        // RetrofitServiceFactory with id 4, delegate1 an OfferProviderFactory with id 3 and
        // delegate2 a MiscProviderFactory with id 6. Those are the ids that yield ProfileDeepLink,
        // ChatDeepLink and SpecialOfferDeepLink. Any other id throws ClassCastException on the
        // handler cast.
        return when (providerId) {
            0 -> UploadImagesUseCase(
                (delegate as ProfileComponentImpl.EventBusProvider).get() as ProfileRepository,
                (delegate1 as ProfileComponentImpl.DatabaseHelperProvider).get() as ImageEncoder,
                (delegate2 as ProfileComponentImpl.ProfileRepositoryProvider).get() as UserEditor
            )

            else -> DeepLinkHolder(
                setOf<DeepLinkHandler>(
                    HomeDeepLink("https://m.app.example/brivofen"),
                    LikedDeepLink(),
                    MatchedDeepLink(),
                    (delegate as RetrofitServiceFactory<*>).get() as ProfileDeepLink,
                    EmptyDeepLink("https://play.google.com/store/apps/details?id=com.example.app"),
                    (delegate1 as OfferProviderFactory<*>).get() as ChatDeepLink,
                    VisitedDeepLink(),
                    (delegate2 as MiscProviderFactory<*>).get() as SpecialOfferDeepLink
                )
            )
        } as T
    }
}
