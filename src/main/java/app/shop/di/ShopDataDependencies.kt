/*
 * Dependencies for building the shop use-case component: a coin package repository and a billing
 * repository.
 */
package app.shop.di

import app.component.core.AgreementViewHost
import billing2.BillingRepository
import coins.CoinPackageRepository

interface ShopDataDependencies : AgreementViewHost {
  val shopLocalSource: CoinPackageRepository
  val remoteConfig: BillingRepository
}
