/*
 * Keeps the launcher's dynamic shortcuts in step with the signed-in user's first chats and, while
 * an offer screen is pending, an extra special-offer entry. initialize builds a single flow:
 * session state switches between an empty flow and a chain keyed on whether an offer screen
 * exists, which trims the chats, turns each chat's user into a Shortcut and re-emits on locale
 * changes. Each resulting list goes to updateShortcuts, which clears the current dynamic
 * shortcuts, loads icons from a resource or through Glide, and publishes the new set. The job
 * field stops a second initialize from starting another collector while one is active.
 */
package com.vellazo.dating.chat.to.meet.shortcut.domain

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri

import chat.data.ChatDataSource
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import app.deeplink5.ChatDeepLink
import app.deeplink5.SpecialOfferPage
import app.profile4.ProfileTextProvider
import app.chat.component.IntentFactory
import app.locale.LocaleManager
import logging.Logger
import app.core2.SessionCookieStore
import shortcut.ShortcutMediator
import specialoffer.OfferScreenController

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

internal class ShortcutMediatorImpl(
    private val context: Context,
    private val chatRepository: ChatDataSource,
    private val imageManager: ProfileTextProvider,
    private val scope: CoroutineScope,
    private val sessionManager: SessionCookieStore,
    private val chatDeepLink: ChatDeepLink,
    private val intentManager: IntentFactory,
    private val specialOfferStartUpManager: OfferScreenController,
    private val specialOfferStartUpDeepLink: SpecialOfferPage,
    private val languageManager: LocaleManager
) : ShortcutMediator {

    /**
     * Holds the running collector. It is no longer active after cancellation or after the catch
     * below has logged an error, so a later initialize starts a fresh one.
     */
    private var job: Job? = null

    override fun initialize() {
        if (job?.isActive == true) return
        // transformLatest cancels the inner chain whenever session state changes, so chat and
        // offer subscriptions never outlive the session value they were started for.
        job = sessionManager.hasSessionFlow.transformLatest { hasSession ->
            val localShortcutFlow: Flow<List<Shortcut>> = if (hasSession) {
                // Only whether a screen is present matters. Mapping it to a Boolean and applying
                // distinctUntilChanged restarts the inner chain only when the offer appears or
                // disappears.
                specialOfferStartUpManager.screenFlow
                    .map { it != null }
                    .distinctUntilChanged()
                    .transformLatest { isSpecialOffer ->
                        val languageFlow: Flow<*> = languageManager.localeFlow
                        // One slot is kept free for the special offer shortcut
                        val shortLimit = if (isSpecialOffer) 2 else 3
                        // take keeps the first chats in repository order. distinctUntilChangedBy
                        // drops lists whose users equal the previous ones, so other chat changes
                        // do not rebuild the shortcuts.
                        val chatFlow = chatRepository.getChats(loadRemote = true)
                            .map { list -> list.take(shortLimit) }
                            .distinctUntilChangedBy { list -> list.map { it.user } }
                            .map { list ->
                                list.map {
                                    // The user id serves as both the shortcut id and the deep-link
                                    // public id, so a chat keeps the same shortcut id across
                                    // updates.
                                    val id = it.user.userId
                                    // Missing name and avatar fields fall back to empty strings
                                    // before use.
                                    val title = it.user.userName ?: ""
                                    val iconSpecificId = it.user.avatarId ?: ""
                                    val iconUrl = it.user.avatar ?: ""
                                    val icon = imageManager.combine(iconUrl, iconSpecificId)
                                    val url = chatDeepLink.buildLink(publicId = id)
                                    Shortcut(
                                        id = id,
                                        label = title,
                                        iconUrl = icon,
                                        url = url
                                    )
                                }
                            }
                            .distinctUntilChanged()
                        // combine re-emits the latest chat list whenever the locale flow emits, so
                        // the offer label is re-read. Nothing is emitted until both flows have
                        // produced a value.
                        emitAll(
                            languageFlow.combine(chatFlow) { _, items -> items }
                                .map { items ->
                                    buildList {
                                        addAll(items)
                                        if (isSpecialOffer) {
                                            // getString is called on the wrapped context, so the
                                            // label follows the current locale.
                                            val localizedContext = languageManager.wrapContext(context)
                                            // The id is a new random UUID on every emission, so
                                            // the offer shortcut never keeps an id.
                                            val item = Shortcut(
                                                id = UUID.randomUUID().toString(),
                                                label = localizedContext.getString(R.string.special_offer_menu_title),
                                                iconResId = R.drawable.ic_gift_12,
                                                url = "https://m.app.example/specialOfferStartUp"
                                            )
                                            add(item)
                                        }
                                    }
                                }
                        )
                    }
            } else {
                // Without a session nothing is emitted, so updateShortcuts is not called.
                emptyFlow()
            }
            // emitAll suspends until the inner flow completes or the next session value cancels
            // it.
            emitAll(localShortcutFlow)
        }
            .onEach { updateShortcuts(it) }
            .catch { Logger.error(it, "Could not update shortcuts") }
            .launchIn(scope)
    }

    /**
     * Replaces the dynamic shortcuts with the given list, keeping its order.
     */
    private suspend fun updateShortcuts(list: List<Shortcut>) {
        // The platform ShortcutManager exists only from API 25 (N_MR1), hence the check. The
        // compat removal below runs on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            shortcutManager.removeAllDynamicShortcuts() // Вместо удаления всех - нужно удалять только обновленные или удаленные. Т.к их 4 - это не суть важно.
        }
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        val shortcuts = list.map {
            // A resource id takes precedence. A URL is used only when no resource id is set, and a
            // loaded bitmap becomes an adaptive icon.
            val icon = when {
                it.iconResId != null -> IconCompat.createWithResource(context, it.iconResId)
                else -> withContext(Dispatchers.IO) {
                    // With no URL the block yields null, and the icon stays null.
                    val iconUrl = it.iconUrl ?: return@withContext null
                    try {
                        val bitmapRequest = Glide.with(context)
                            .asBitmap()
                            .load(iconUrl)
                            .centerCrop()
                        // Requests a 128×128 center-cropped bitmap. Any Throwable yields null, so
                        // the shortcut is still built without an icon.
                        bitmapRequest.submit(128, 128).get()
                    } catch (error: Throwable) {
                        null
                    }
                }?.let(IconCompat::createWithAdaptiveBitmap)
            }

            val builder = ShortcutInfoCompat.Builder(context, it.id)
            builder.setIcon(icon)
            // The same text is used for both the short and the long label.
            builder.setShortLabel(it.label)
            builder.setLongLabel(it.label)
            // The intent carries only the data URI. intentManager.createIntent builds the launched
            // intent from it, and ACTION_VIEW is then set on the result.
            val intent = Intent()
                .setData(it.url.toUri())
            builder.setIntents(
                arrayOf(
                    intentManager
                        .createIntent(
                            context = context,
                            intent = intent
                        )
                        .setAction(Intent.ACTION_VIEW)
                )
            )
            builder.build()
        }
        // All shortcuts are published in one call after the earlier removal.
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
    }

    /**
     * A shortcut uses either iconResId or iconUrl. When both are set, updateShortcuts uses the
     * resource.
     */
    data class Shortcut(
        val id: String,
        val label: String,
        val iconUrl: String? = null,
        val iconResId: Int? = null,
        val url: String
    )
}
