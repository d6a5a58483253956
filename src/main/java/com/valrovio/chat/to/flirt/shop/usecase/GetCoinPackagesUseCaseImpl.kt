package com.valrovio.chat.to.flirt.shop.usecase

import coins.CoinPackageRepository
import app.offer.model.CoinPackage

/**
 * Retrieves coin package options from the repository.
 *
 * This delegates product fetching logic to the underlying [CoinPackageRepository].
 *
 * @property shopRepository The repository that provides the available [CoinPackage]s.
 */
class GetCoinPackagesUseCaseImpl(
    private val shopRepository: CoinPackageRepository,
) {

    /**
     * Fetches a list of available coin packages.
     *
     * @return A [Result] holding the [CoinPackage] list of the repository.
     */
    suspend operator fun invoke(): Result<List<CoinPackage>> {
        // The repository's Result, success or failure, is returned unchanged, with no retry or
        // mapping.
        return shopRepository.getCoinPackages()
    }
}
