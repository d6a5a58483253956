package app.di.component

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.money.GetMoneyInfoUseCaseImpl
import money.MoneyFeatureApi

/**
 * Exposes the concrete GetMoneyInfoUseCaseImpl, not an interface type.
 * It is the money feature's API.
 */
interface MoneyInfoComponent : Component, MoneyFeatureApi {
    fun getMoneyInfoUseCase(): GetMoneyInfoUseCaseImpl
}
