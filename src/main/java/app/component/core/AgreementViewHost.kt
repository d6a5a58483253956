package app.component.core

/**
 * Marks the dependencies a feature component is built from (see ComponentProvider).
 */
interface AgreementViewHost
