package anim

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the in-app event list; the durations are set by the list that uses it.
 */
class EventItemAnimator : DefaultItemAnimator()
