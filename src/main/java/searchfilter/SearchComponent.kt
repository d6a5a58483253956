package searchfilter

import app.component.core.AgreementViewHost

/**
 * What the search-filter feature takes from its host: nothing beyond the provider it is built from
 * (app.di8.ProviderHolder).
 */
interface SearchComponent : AgreementViewHost
