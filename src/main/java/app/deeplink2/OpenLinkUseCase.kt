/*
 * Abstract use case that takes a Param carrying a link and returns Unit.
 */
package app.deeplink2

import com.vellazo.dating.chat.to.meet.core.base.UseCase

abstract class OpenLinkUseCase : UseCase<OpenLinkUseCase.Param, Unit>() {


    data class Param(val link: String)
}
