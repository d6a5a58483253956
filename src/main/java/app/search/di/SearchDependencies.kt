/*
 * Lists what the search feature receives from outside as read-only properties on top of
 * AgreementViewHost; SearchComponentHolder's holder names it as its dependencies type.
 */
package app.search.di

import app.component.core.AgreementViewHost
import app.di8.OfferActions
import app.search3.ProfileSearch
import app.cards.ProfileCardMapper
import app.logging.ErrorReporter
import app.profile4.ProfileTextProvider
import app.state3.StateHolder
import app.session3.StateStore
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.reward.DailyRewardRepository
import ads.AdReactionMediator
import navigation.DatingDestinations
import reactions.ReactionRepository
import uistate.GetMoneyInfoUseCase

interface SearchDependencies : AgreementViewHost {
    /**
     * Go by each property's type: dispatchers supplies a StateHolder, network a
     * GetMoneyInfoUseCase and billing an AdReactionMediator.
     */
    val dispatchers: StateHolder
    val resourceProvider: ProfileSearch
    val session: StateStore
    val preferences: ProfileCardMapper
    val analytics: ErrorReporter
    val navigator: DailyRewardRepository
    val imageLoader: DatingDestinations
    val config: ProfileTextProvider
    val paymentStore: OfferActions
    val database: ReactionRepository
    val commonProvider: AppPreferences
    val network: GetMoneyInfoUseCase
    val billing: AdReactionMediator
}
