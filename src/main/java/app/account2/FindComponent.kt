package app.account2

import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootComponent

/**
 * The component that injects the main tabs' RootFragment, over the App that [context] belongs to.
 */
fun findComponent(context: Context): Any = RootComponent(context.applicationContext as App)
