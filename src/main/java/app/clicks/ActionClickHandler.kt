/*
 * Routes a click to one of sixteen branches chosen by actionId, so one listener class can serve
 * many unrelated views. Target is cast to whatever type the chosen branch needs, so a mismatched
 * pair throws ClassCastException on click, and any id outside 0 to 14 falls to the AgeFragment
 * branch. Some branches forward to static helpers on the target's class, some change UI state in
 * place, and several push a Back event into a view model's channel. Branch 14 launches its intent
 * through startActivitySafely.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import textfield.PasswordFieldHolder
import com.fenlavik.tracker.debugger.TrTestFragment
import com.applovin.impl.e1_2
import com.applovin.impl.w1
import com.bytedance.sdk.openadsdk.common.qsi
import com.facebook.internal.a0_2
import com.google.android.material.datepicker.n_2
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.safedk.android.utils.Logger
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.uikit.widget.PushPermissionBannerView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import com.vungle.ads.NativeAd

class ActionClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> ComponentGridView.a(target as ComponentGridView, view)
            1 -> ComponentScrollView.a(target as ComponentScrollView, view)
            2 -> {
                // Toggles password masking. The caret end is read before the transformation is
                // swapped and set again afterwards, so the cursor stays where the user left it.
                // selectionEnd is -1 when there is no selection, and then nothing is restored.
                val holder = target as PasswordFieldHolder
                val editText = holder.editText
                if (editText != null) {
                    val selectionEnd = editText.selectionEnd
                    val current = holder.editText
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        holder.editText.transformationMethod = null
                    } else {
                        holder.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        holder.editText.setSelection(selectionEnd)
                    }
                    // Runs after the new transformation is set, so it sees the updated state.
                    holder.refreshToggleState()
                }
            }
            3 -> e1_2.g(target as e1_2, view)
            4 -> a_2.b(target as a_2, view)
            5 -> w1.k(target as w1, view)
            6 -> qsi.b(target as qsi, view)
            7 -> (target as a0_2).cancel()
            8 -> {
                val picker = target as n_2<*>
                // E0().s() runs once per listener, just before that listener. With an empty
                // listener list neither runs, and the picker is only dismissed.
                for (listener in picker.a) {
                    picker.E0().s()
                    listener.a()
                }
                picker.dismiss()
            }
            9 -> NativeAd.a(target as NativeAd, view)
            10 -> (target as MoneyView).onClickAction?.invoke()
            11 -> (target as PushPermissionBannerView).onEnableClick?.invoke()
            12 -> {
                (target as TrTestFragment).E0()
                // The field is written before e() is called, and a_2.a() is fetched separately for
                // each step.
                com.fenlavik.tracker.a_2.a().f.c = -1
                com.fenlavik.tracker.a_2.a().e()
            }
            13 -> {
                val viewModel = (target as SexualityFragment).viewModel
                // The analytics event is sent only during onboarding, but Back is sent on every
                // click.
                if (viewModel.isOnboarding) {
                    com.google.android.gms.internal.play_billing.a_2.o(
                        viewModel.analytics, "onbording_Orientation_Back", null, null, 6
                    )
                }
                viewModel.eventChannel.trySend(SexualityAction.Back)
            }
            14 -> {
                val context = target as MainActivity
                val intent = Intent().apply {
                    // The Settings constants exist only from API 26. Older releases get the same
                    // action as a literal string, plus package and uid extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    } else {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("app_package", context.packageName)
                        putExtra("app_uid", context.applicationInfo.uid)
                    }
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivitySafely(context, intent)
            }
            else -> (target as AgeFragment).viewModel.eventChannel.trySend(AgeAction.Back)
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // Logs on every call, including when intent is null. A null intent then returns
            // without starting anything.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
