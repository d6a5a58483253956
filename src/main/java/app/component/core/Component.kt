package app.component.core

/**
 * Marks a feature component's API: what the feature hands to the features built on it.
 */
interface Component
