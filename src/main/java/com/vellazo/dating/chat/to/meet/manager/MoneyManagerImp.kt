/*
 * Handles the repository's balance and pricing calls by passing each one to an injected use case.
 * Three calls spend bonus through decreaseBonusUseCase, each with a fixed PaidActionType and an
 * identifier, and return its Boolean. updatePrices copies fetched prices into settingStore, and
 * both cost getters read them back, so before updatePrices has run they return the built-in enum
 * prices.
 */
package com.vellazo.dating.chat.to.meet.manager

import app.core2.UserRepository
import app.usecase3.LoadUserUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.DecreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType

class MoneyManagerImp(
    private val increaseBonusUseCase: IncreaseBonusUseCase,
    private val updateFrontendDataUseCase: UpdateFrontendDataUseCase,
    private val decreaseBonusUseCase: DecreaseBonusUseCase,
    private val updateBalanceUseCase: UpdateBalanceUseCase,
    private val getPricesUseCase: LoadUserUseCase,
    private val settingStore: AppPreferences
) : UserRepository {

    /**
     * Charges UNBLOCK_LIKED_ME_PROFILE against username and returns whatever decreaseBonusUseCase
     * reports.
     */
    override suspend fun checkUsername(username: String): Boolean {
        return decreaseBonusUseCase(
            DecreaseBonusUseCase.Param(
                PaidActionType.UNBLOCK_LIKED_ME_PROFILE,
                username
            )
        )
    }

    override suspend fun updatePrices() {
        // Each fetched price is saved under its id, which is the key the cost getters later look
        // up.
        getPricesUseCase(Unit).forEach { settingStore.savePrice(it.amount, it.id) }
    }

    override suspend fun loadSettings() {
        updateBalanceUseCase(Unit)
    }

    override suspend fun unlockVideoProfile(publicId: String, profileId: String): Boolean {
        val result = decreaseBonusUseCase(
            DecreaseBonusUseCase.Param(PaidActionType.UNBLOCK_VIDEO, publicId)
        )
        // The frontend data for profileId is refreshed only after a successful charge; on false
        // nothing else runs.
        if (result) {
            updateFrontendDataUseCase(UpdateFrontendDataUseCase.Param(listOf(profileId)))
        }
        return result
    }

    override fun getPaidActionCost(paidActionType: PaidActionType): Int {
        // The key is the action code as a string, and a null lookup falls back to the enum's own
        // price.
        return settingStore.getPrice(paidActionType.code.toString())
            ?: paidActionType.price
    }

    override suspend fun grantBonus(bonusType: BonusType, amount: Int) {
        increaseBonusUseCase(IncreaseBonusUseCase.IncreaseBonusParam(bonusType, amount))
    }

    override fun getMessageCost(messageType: MessageType): Int {
        // Same lookup as getPaidActionCost, but keyed by messageType.code as it stands.
        return settingStore.getPrice(messageType.code) ?: messageType.price
    }

    override suspend fun findUser(publicId: String): Boolean {
        // Charges UNBLOCK_PHOTO against publicId and reports whether decreaseBonusUseCase
        // succeeded.
        return decreaseBonusUseCase(
            DecreaseBonusUseCase.Param(PaidActionType.UNBLOCK_PHOTO, publicId)
        )
    }
}
