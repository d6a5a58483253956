package androidx.compose.foundation.gestures

import app.billing.BillingComponentHolder
import app.injection2.AppComponentHolder
import app.push.PushViewModelDelegate

// Shared Function0 for App's lazy feature components; [a] picks the holder read.
class k(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.appCoreComponent: the application component with the chat settings.
            8 -> AppComponentHolder.appComponent
            // App.storageHolder: the billing component.
            9 -> BillingComponentHolder.factory.get()
            // App.pushComponent
            else -> PushViewModelDelegate.stateDelegate.get()
        }
    }
}
