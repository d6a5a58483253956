/*
 * Declares one suspending purchase operation that receives an Activity.
 */
package app.purchase2

import android.app.Activity

interface PurchaseHandler {
    suspend fun purchase(data: Activity)
}
