package app.di.component

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.money.GetMoneyInfoUseCaseImpl

/**
 * Exposes the concrete GetMoneyInfoUseCaseImpl, not an interface type.
 */
interface MoneyInfoComponent : Component {
    fun getMoneyInfoUseCase(): GetMoneyInfoUseCaseImpl
}
