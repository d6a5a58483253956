package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

/**
 * Handles a click on one of the coin packages.
 *
 * @param coinPackageEntity The clicked coin package.
 */
internal suspend fun queryCoinPackagePurchases(
    viewModel: ShopViewModel,
    coinPackageEntity: ShopAction.SelectPackage,
) {
    val productId = viewModel.productIdMapper.getPackageId(coinPackageEntity.coinPackageType)
    // A failed query is rethrown here, so the caller must handle the exception.
    viewModel.billingRepository.purchase(productId = productId).getOrThrow()
}
