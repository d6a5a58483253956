/*
 * Adds no members to AgreementViewHost; Registry2 uses it as its scope type.
 */
package app.di13

import app.component.core.AgreementViewHost

interface ComponentScope : AgreementViewHost {

}
