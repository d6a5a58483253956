/*
 * A memberless AgreementViewHost that ComponentRegistry's holder takes as its dependency type D.
 */
package app.component6

import app.component.core.AgreementViewHost

interface ScopedComponent : AgreementViewHost
