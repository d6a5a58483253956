/*
 * View model with a late-set KoinAppHolder; reading it unassigned throws.
 */
package app.state

import app.di3.KoinAppHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class BaseStateHolder : BaseViewModel() {

    lateinit var state: KoinAppHolder

}
