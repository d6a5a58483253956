/*
 * Dependencies used to build the shop repository component: preferences, a state holder, a
 * special-offer manager and a billing repository, on top of AgreementViewHost.
 */
package app.shop.di

import app.component.core.AgreementViewHost
import app.state3.StateHolder
import billing2.BillingRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import specialoffer.SpecialOfferManager

interface AppDependencies : AgreementViewHost {
  val commonRepository: AppPreferences
  val localStore: StateHolder
  val ioUtils: SpecialOfferManager
  val remoteConfig: BillingRepository
}
