package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

/**
 * Handles a click on one of the coin packages.
 *
 * @param coinPackageEntity The clicked coin package.
 */
internal suspend fun queryCoinPackagePurchases(
    viewModel: ShopViewModel,
    coinPackageEntity: ShopAction.CoinPackage,
) {
    val productId = viewModel.productIdMapper.toProductId(coinPackageEntity.id)
    // A failed query is rethrown here, so the caller must handle the exception.
    viewModel.billingRepository.purchase(productId = productId).getOrThrow()
}
