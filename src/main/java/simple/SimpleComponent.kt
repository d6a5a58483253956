package simple

import app.di.component.AppComponent
import app.di.component.MoneyInfoComponent
import com.vellazo.dating.chat.to.meet.money.GetMoneyInfoUseCaseImpl

/**
 * The money info component GetMoneyInfoUseCasePool builds (ShopLambdaDispatcher kind 16). Each
 * call makes a new use case from the app component's current values.
 */
class SimpleComponent(private val dependencies: AppComponent) : MoneyInfoComponent {
    override fun getMoneyInfoUseCase(): GetMoneyInfoUseCaseImpl =
        GetMoneyInfoUseCaseImpl(
            dependencies.commonDeps,
            dependencies.getStateHolder(),
            dependencies.specialOfferManager,
            dependencies.getNavigator(),
            dependencies.getMoneyIndicatorPrefs(),
        )
}
