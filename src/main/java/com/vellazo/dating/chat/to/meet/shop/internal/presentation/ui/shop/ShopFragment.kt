/*
 * Shows the shop screen in Compose and connects its user actions and view-model events to
 * navigation. State from ShopViewModel feeds ShopRoot, and each action from ShopRoot first goes to
 * the view model's analytics before it becomes a state update, a purchase request or a ShopEvent
 * on shopEvents. ActionsEffect collects the view model's actions flow while the lifecycle is at
 * least started and turns each item into a toast or a navigation call. onAttach gives the fragment
 * to the parent view model's state holder before the base attach runs.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import app.shop.ui.ShopItemFactory
import app.ui.base.BaseComposeFragment
import app.ui.showErrorToast
import app.ui2.LazyValue
import app.ui2.findNavControllerOrNull
import app.viewmodel.AssistedViewModelFactory
import com.vellazo.dating.chat.to.meet.core.base.launchRequest
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import photoalbum.vm.PhotoAlbumViewModel2
import kotlin.reflect.KProperty

class ShopFragment : BaseComposeFragment() {

    @JvmField
    @Inject
    internal var viewModelFactory: ShopItemFactory? = null

    /**
     * Read from the "isToolbarMode" argument; a missing bundle or key yields false.
     */
    val isToolbarMode by LazyValue(ToolbarModeArgument())
    /**
     * Null when the "scrollToSpecialOffer" argument is absent.
     */
    val scrollToSpecialOffer by LazyValue(SpecialOfferArgument())

    // Fragment-scoped view model built through the assisted factory
    private val shopViewModel by run {
        // The owner is the fragment itself; with NONE there is no locking, so the first access
        // must happen on a single thread.
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        // Creation extras fall back to CreationExtras.Empty only when the owner does not provide
        // default extras.
        ViewModelLazy(
            ShopViewModel::class,
            { owner.value.viewModelStore },
            { AssistedViewModelFactory(ViewModelFactoryProvider(this)) },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    /**
     * viewModels() with no arguments scopes this view model to this fragment's own store.
     */
    private val parentViewModel by viewModels<PhotoAlbumViewModel2>()

    @Composable
    override fun OnComposeViewCreated() {

        // LaunchedEffect inside ActionsEffect is keyed on the view model, so recompositions do not
        // start a second collector.
        ActionsEffect()

        val state by shopViewModel.state.collectAsStateWithLifecycle()

        ShopRoot(state) { event ->

            shopViewModel.analytics.onEvent(event)

            // Analytics has already seen every event, including the ones that fall through to Unit
            // here.
            when (event) {
                is ShopAction.Back -> shopViewModel.shopEvents.trySend(ShopEvent.NavigateBack)
                is ShopAction.SelectPackage -> {
                    // A failed coin-package query is routed to the view model's handleError rather
                    // than thrown into the composition.
                    shopViewModel.launchRequest(
                        block = { queryCoinPackagePurchases(shopViewModel, event) },
                        onError = shopViewModel::handleError
                    )
                }

                is ShopAction.Init -> {

                    // Opening the shop turns the money indicator off.
                    shopViewModel
                        .moneyIndicator
                        .setMoneyIndicatorEnabled(false)
                }

                is ShopAction.LoadingFinished -> shopViewModel.mutableState.update { it.copy(isLoading = false) }
                is ShopAction.Retry -> shopViewModel.refresh()
                is ShopAction.ScrollHandled -> shopViewModel.mutableState.update { it.copy(scrollToItem = null) }
                else -> Unit
            }
        }
    }

    class ToolbarModeArgument : (Fragment, KProperty<*>) -> Boolean {
        override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
            // A value of the wrong type is rejected, not coerced; for example, a string "true"
            // under this key throws ClassCastException.
            val value: Any = thisRef.arguments?.get("isToolbarMode") ?: false
            if (value !is Boolean) {
                throw ClassCastException("Property for isToolbarMode has different class type")
            }
            return value
        }
    }

    class SpecialOfferArgument : (Fragment, KProperty<*>) -> SpecialOffer? {
        override fun invoke(thisRef: Fragment, property: KProperty<*>): SpecialOffer? {
            val value = thisRef.arguments?.get("scrollToSpecialOffer")
            // Null passes through, but any non-SpecialOffer value throws.
            if (value != null && value !is SpecialOffer) {
                throw ClassCastException("Property for scrollToSpecialOffer has different class type")
            }
            return value as SpecialOffer?
        }
    }

    @Composable
    fun ActionsEffect() {

        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // launchIn(this) ties collection to the effect's scope, so it is cancelled when the
        // composable leaves the composition.
        LaunchedEffect(shopViewModel) {
            shopViewModel.actions
                .flowWithLifecycle(lifecycle)
                .onEach { action ->
                    when (action) {
                        is ShopEvent.Error -> showErrorToast(action.errorMessage)
                        is ShopEvent.Navigate -> {
                            // With no nav controller this navigation is skipped, whereas Close and
                            // NavigateBack call findNavController, which throws in that case.
                            findNavControllerOrNull()?.navigate(action.directions)
                        }

                        is ShopEvent.Close -> {
                            findNavController().navigate(action.direction)
                        }

                        is ShopEvent.NavigateBack -> findNavController().navigateUp()
                        else -> Unit
                    }
                }
                .launchIn(this)
        }
    }

    override fun onAttach(context: Context) {
        // Resolving parentViewModel here creates it at attach time; the injection runs before
        // super.onAttach.
        parentViewModel.stateHolder.inject(this)
        super.onAttach(context)
    }
}
