package app.push

import android.content.Context
import android.content.Intent

/**
 * Интерфейс для постройки интент для пушей
 */
interface IntentBuilder {
    /**
     * Построить интент для пуша
     * @param context контекст
     * @param intent входящий интент
     * @return [Intent] для пуша
     */
    fun buildIntent(context: Context, intent: Intent): Intent
}
