/*
 * A marker with no members, parameterized by the AgreementViewHost type D, that the ApiComponent
 * bases implement.
 */
package app.component.core

interface ComponentProvider<D : AgreementViewHost>
