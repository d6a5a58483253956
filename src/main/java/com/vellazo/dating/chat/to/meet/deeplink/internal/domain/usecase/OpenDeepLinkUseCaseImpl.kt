/*
 * Opens a link by converting it to routes and replacing the whole navigation stack with them.
 */
package com.vellazo.dating.chat.to.meet.deeplink.internal.domain.usecase

import com.vellazo.dating.chat.to.meet.deeplink.internal.data.converter.DeepLinkConverterImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.navigation6.AppNavigator
import app.deeplink2.OpenLinkUseCase

class OpenDeepLinkUseCaseImpl(
    private val deepLinkConverter: DeepLinkConverterImpl,
    private val navigationManager: AppNavigator,
) : OpenLinkUseCase() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: OpenLinkUseCase.Param) {
        val screens = deepLinkConverter.unpackScreens(param.link)
        // The stack is replaced even when the converter returns an empty list for an unmatched
        // link.
        navigationManager.replaceStack(screens)
    }
}
