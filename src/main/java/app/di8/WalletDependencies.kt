package app.di8

/**
 * What the balance updater's graph hands it beside App; the updater reads none of it.
 */
interface WalletDependencies
