package memorycache

import app.component.core.AgreementViewHost

/**
 * What the memory-cache feature takes from its host: nothing beyond the provider it is built from.
 */
interface MemoryCacheDependencies : AgreementViewHost
