package app.main

/**
 * An event the main screen hands to MainViewModel.handleEvent: the activity's start and end, and
 * the ad banner's events.
 */
interface MainViewEvent
