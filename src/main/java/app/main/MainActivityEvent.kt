/*
 * Main view event carrying the activity and whether config should be retrieved.
 */
package app.main

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

class MainActivityEvent(
    val activity: MainActivity,
    val shouldRetrieveConfig: Boolean,
) : MainViewEvent
