package linkedfeature

import app.component.core.AgreementViewHost

/**
 * What the component ComponentBuilderFunction kind 8 builds takes from its parent; no member of
 * it is read yet, so it declares none beyond the host's.
 */
interface LinkedFeatureDependencies : AgreementViewHost
