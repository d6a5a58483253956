package com.valrovio.chat.to.flirt.shop.repository

import app.coin.selectPackageId
import app.offer.model.CoinPackage
import app.offer.model.PurchaseOption
import app.shop.PositionProduct
import billing2.BillingRepository
import coins.CoinPackageRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import ranking.ItemComparator
import specialoffer.SpecialOfferManager
import app.state3.StateHolder

/**
 * Implementation of [CoinPackageRepository] that merges billing product details with
 * coin package types, special offers and configuration-driven package ids.
 *
 * Provides a stream of [PurchaseOption]s that reflects current prices and active offers.
 *
 * @property billingManager Provides the billing product details.
 * @property specialOfferManager Provides the special offers and their timers.
 * @property settingStore Provides the current user, whose age selects the package ids.
 * @property configManager Provides the configuration with the package ages.
 */
class ShopRepositoryImpl(
    private val billingManager: BillingRepository,
    private val specialOfferManager: SpecialOfferManager,
    private val settingStore: AppPreferences,
    private val configManager: StateHolder
) : CoinPackageRepository {

    override fun observeShopProducts(): Flow<List<PurchaseOption>> {
        // combine waits until all three sources have emitted. transformLatest cancels the running
        // billing query and timer collection when any of them changes.
        return combine(
            specialOfferManager.getActiveSpecialOffersAsFlow(),
            settingStore.observeCurrentUser(),
            configManager.stateFlow
        ) { activeOffers, profile, config ->
            val age = profile?.profile?.age ?: 0
            // Create mapping of package types to their store product ids
            // based on the user's current age and the configuration.
            val packageIdToTypeMap = CoinPackageType.shopTypes.associateBy {
                // If two types select the same id, only the later type keeps the entry.
                it.selectPackageId(age, config.packageAges)
            }
            Pair(activeOffers, packageIdToTypeMap)
        }.transformLatest { (sales, packages) ->
            // Retrieve current pricing and availability status from the Play Store.
            val billingDetails = billingManager.getProducts(packages.keys.toList()).getOrThrow()

            // Map technical billing data back to simplified domain models.
            val coinPackages = billingDetails.mapNotNull { detail ->
                val type = packages[detail.productId] ?: return@mapNotNull null
                // The price is null when the product has no one-time purchase offer details.
                CoinPackage(
                    type = type,
                    price = detail.oneTimePurchaseOfferDetails?.formattedPrice
                )
            }

            // Orchestrate the emission of shop items, beginning with the immediate state
            // and subsequently updating whenever a countdown timer for an offer expires.
            emitAll(
                channelFlow {
                    send(buildShopItems(coinPackages))
                    // Items are rebuilt each time any offer timer reaches zero. With no offers,
                    // only the first list is emitted.
                    sales.map { specialOfferManager.getRemainingTimeFlow(it) }
                        .merge()
                        .filter { it == 0L }
                        .collectLatest {
                            send(buildShopItems(coinPackages))
                        }
                }
            )
        }
    }

    /**
     * Evaluates active promotions to determine whether a package should be showcased as a
     * standard product or a [PurchaseOption.Discount] against the offer's old package.
     */
    private fun buildShopItems(packages: List<CoinPackage>): List<PurchaseOption> {
        val now = System.currentTimeMillis()
        val activeSales = specialOfferManager.getOffers().filter {
            // An offer counts as active only while the current time stays more than 1500 ms below
            // the value getOfferTimeLeft returns for it.
            now < specialOfferManager.getOfferTimeLeft(it.id) - 1500L
        }

        return packages.mapIndexedNotNull { index, coinPackage ->
            val relevantOffer = activeSales.find {
                it.newPackageType == coinPackage.type || it.oldPackageType == coinPackage.type
            }

            // Packages of an offer are sorted next to the package that the offer is mapped to.
            val targetPosition = relevantOffer?.let {
                // Offer packages get anchorIndex * size + index and other packages get index *
                // size. With 5 packages, an anchor at index 2 and an offer package at index 4, the
                // values are 14 against 10 and 15. If the anchor type is absent, indexOfFirst
                // gives -1, so the value goes negative.
                offerPackageMap[it]?.let { type ->
                    index + (packages.indexOfFirst { p -> p.type == type } * packages.size)
                }
            } ?: (index * packages.size)

            // With no relevant offer, both branch values are null and never match a type, so the
            // package falls to else. If an offer's old and new types were equal, the old-package
            // branch wins.
            when (coinPackage.type) {
                // The offer's old package is shown as a regular product.
                relevantOffer?.oldPackageType -> {
                    PositionProduct(
                        position = targetPosition,
                        product = PurchaseOption.Product(coinPackage)
                    )
                }
                // The offer's new package is shown as a discount against the old package.
                relevantOffer?.newPackageType -> {
                    // The discount is dropped when the old package has no billing details.
                    // relevantOffer is non-null here because this branch only matches through it.
                    packages.find { it.type == relevantOffer!!.oldPackageType }?.let { fullPricePackage ->
                        PositionProduct(
                            position = targetPosition,
                            product = PurchaseOption.Discount(
                                oldCoinPackage = fullPricePackage,
                                newCoinPackage = coinPackage,
                                specialOffer = relevantOffer!!,
                                expiredTimeMillis = specialOfferManager.getOfferTimeLeft(relevantOffer.id)
                            )
                        )
                    }
                }
                // Standard packages that do not participate in any active special offers.
                else -> {
                    // Offer-only packages appear only while an active offer includes them.
                    if (coinPackage.type.isOfferOnly) {
                        null
                    } else {
                        PositionProduct(
                            position = targetPosition,
                            product = PurchaseOption.Product(coinPackage)
                        )
                    }
                }
            }
        }.sortedWith(ItemComparator()).map { it.product }
    }

    /**
     * Performs a one-shot retrieval of the current pricing and availability state.
     */
    override suspend fun getCoinPackages(): Result<List<CoinPackage>> {
        // runCatching also turns the billing failure from getOrThrow into a failed Result.
        return runCatching {
            val age = settingStore.observeCurrentUser().value?.profile?.age ?: 0
            val packageIdToTypeMap = CoinPackageType.shopTypes.associateBy {
                // This reads a snapshot of the configuration, not the stream.
                it.selectPackageId(age, configManager.source.packageAges)
            }
            val billingDetails = billingManager.getProducts(packageIdToTypeMap.keys.toList()).getOrThrow()
            billingDetails.mapNotNull { detail ->
                packageIdToTypeMap[detail.productId]?.let {
                    CoinPackage(
                        type = it,
                        price = detail.oneTimePurchaseOfferDetails?.formattedPrice
                    )
                }
            }
        }
    }

    /**
     * This returns the store product id chosen for the current age, not a formatted price.
     */
    override fun getPriceText(coinPackageType: CoinPackageType): String {
        val pr = settingStore.observeCurrentUser().value?.profile?.age ?: 0
        return coinPackageType.selectPackageId(pr, configManager.source.packageAges)
    }

    private companion object {
        /**
         * Maps special offers to the coin package next to which their packages are sorted.
         */
        @JvmField
        val offerPackageMap = buildMap {
            // All three offers are anchored to COIN_1150.
            put(SpecialOffer.OFFER_1550, CoinPackageType.COIN_1150)
            put(SpecialOffer.OFFER_550, CoinPackageType.COIN_1150)
            put(SpecialOffer.OFFER_850, CoinPackageType.COIN_1150)
        }
    }
}
