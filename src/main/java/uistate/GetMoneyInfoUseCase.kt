/*
 * Use case that is called directly to obtain a Flow of MoneyInfo values.
 */
package uistate

import app.money.MoneyInfo
import kotlinx.coroutines.flow.Flow

interface GetMoneyInfoUseCase {
    operator fun invoke(): Flow<MoneyInfo>
}
