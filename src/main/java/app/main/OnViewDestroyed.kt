/*
 * Singleton main view event signalling that the view was destroyed.
 */
package app.main

data object OnViewDestroyed : MainViewEvent
