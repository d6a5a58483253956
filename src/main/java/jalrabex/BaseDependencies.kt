/*
 * Dependency set that adds no members beyond AgreementViewHost.
 */
package jalrabex

import app.component.core.AgreementViewHost

interface BaseDependencies : AgreementViewHost
