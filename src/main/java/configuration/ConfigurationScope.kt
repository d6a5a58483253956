package configuration

import app.component.core.AgreementViewHost

/**
 * The scope ComponentBuilderFunction kind 14 only type-checks before returning Unit.
 */
interface ConfigurationScope : AgreementViewHost
