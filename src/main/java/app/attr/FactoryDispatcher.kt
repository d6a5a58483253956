/*
 * Packs many unrelated single-argument conversions into one Function1, chosen by the integer kind
 * given at construction. Each call to invoke casts its argument to the type its branch expects,
 * then returns a new object, a value read from the argument, Unit or a list. The branches build
 * dependency components, move between Compose geometry values and animation vectors, turn lists
 * into AnnotatedString ranges and a LocaleList through SaversKt savers, unwrap a Context, and read
 * WorkSpec rows from an SQLite connection. The instance stores only kind, so calls are independent
 * and can come in any order.
 */
package app.attr

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.foundation.gestures.TransformableNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.internal.NavControllerImpl
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters

import java.util.Date

import app.component.core.ComponentProvider
import app.di3.AppKoinContainer
import app.di4.ChatComponent
import app.di4.ChatComponentDependencies
import app.di8.DatingApiProvider
import app.di8.ReactionComponent
import app.model.TimeMarker


import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class FactoryDispatcher(kind: Int) : Function1<Any?, Any?> {
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 each have their own branch,
     * and any other value, negative ones included, falls through to the last branch.
     */
    @JvmField
    val kind = kind

    constructor(node: TransformableNode) : this(8)

    /**
     * p1 is cast at the top of each branch, so an argument of the wrong type fails with an
     * exception before anything else runs. Only the final branch differs: its as? cast gives null
     * instead of throwing.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dependencies = p1 as AppComponent
                // Wraps the given AppComponent in a new AppKoinContainer on every call; nothing is
                // cached here.
                return AppKoinContainer(dependencies)
            }
            1 -> {
                val state = p1 as SeekableTransitionState<*>
                // Reads the lazily created SnapshotStateObserver held in TransitionKt.b and calls
                // its e with the transition state, TransitionKt.a and null; the branch itself
                // returns Unit.
                val onChanged = TransitionKt.a
                ((TransitionKt.b as Lazy<*>).value as SnapshotStateObserver).e(state, onChanged, null)
                return Unit
            }
            2 -> {
                val value = p1 as Int
                // Example: 5 becomes AnimationVector1D(5.0f).
                return AnimationVector1D(value.toFloat())
            }
            3 -> {
                val vector = p1 as AnimationVector2D
                val width = vector.a
                val height = vector.b
                // Width in the high 32 bits, height in the low 32 bits.
                val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                // Example: width 1.0f (raw bits 0x3F800000) and height 2.0f (0x40000000) pack to
                // 0x3F80000040000000. The mask on height is needed because toLong sign-extends. A
                // negative height has its top bit set and would otherwise fill the high half with
                // ones, overwriting the width.
                return Size(packed)
            }
            4 -> {
                val rect = p1 as Rect
                // Copies rect.a through rect.d, in that order, into the four components of the
                // vector.
                return AnimationVector4D(rect.a, rect.b, rect.c, rect.d)
            }
            5 -> {
                val event = p1 as DragAndDropEvent?
                return true
            }
            6 -> {
                val value = p1 as Int
                val guard = AnchoredDraggableKt.a
                return Float.NaN
            }
            7 -> {
                val scope = p1 as CompositionLocalAccessorScope
                val guard = BringIntoViewSpec_androidKt.a
                // Reads a Context from the scope through the AndroidCompositionLocals_androidKt.b
                // local, then picks the spec by device feature. Without the leanback feature,
                // which Android TV devices report, BringIntoViewSpec.Companion.c is returned; with
                // it, BringIntoViewSpec_androidKt.b.
                val context = scope.d(AndroidCompositionLocals_androidKt.b) as Context
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.Companion.c
                } else {
                    BringIntoViewSpec_androidKt.b
                }
            }
            8 -> {
                val offset = p1 as Offset?
                throw NullPointerException()
            }
            9 -> {
                val list = p1 as List<*>
                // Only the first two elements are read, each as a Number truncated to Int, and
                // passed to LazyListState as first visible item index and scroll offset. [3, 120]
                // gives LazyListState(3, 120), and a list shorter than two throws
                // IndexOutOfBoundsException.
                return LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            10 -> {
                val value = p1 as Long
                // Returns the same Long; a non-Long argument fails the cast.
                return value
            }
            11 -> {
                val selection = p1 as TextFieldPreparedSelection
                // A null result from selection.b() makes the branch return null, so no command is
                // produced.
                val previousChar = selection.b()
                val call: DeleteSurroundingTextCommand?
                if (previousChar != null) {
                    // Keeps only the low 32 bits of selection.f, reads them as an Int and
                    // subtracts the number from selection.b(). With low bits 10 and a result of 7,
                    // the command is DeleteSurroundingTextCommand(3, 0), which deletes three
                    // characters before the cursor and none after.
                    call = DeleteSurroundingTextCommand((selection.f and 4294967295L).toInt() - (previousChar as Number).toInt(), 0)
                } else {
                    call = null
                }
                return call
            }
            12 -> {
                val range = p1 as AnnotatedString.Range<*>
                val item = range.a
                // Only a LinkAnnotation whose b() is non-null, with at least one of its a, b, c or
                // d set, gets a second range. Every other item, including a link with none of them
                // set, comes back as a one-element list holding the original range.
                if (item is LinkAnnotation) {
                    val styles = item.b()
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val linkStyles = (range.a as LinkAnnotation).b()
                        // Uses the a style of the link's b() when present, otherwise a SpanStyle
                        // made from fixed constructor arguments. The added range reuses range.b
                        // and range.c from the original, which stays first in the returned list.
                        val spanStyle = linkStyles?.a
                            ?: SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        return listOf(range, AnnotatedString.Range(range.b, range.c, spanStyle))
                    }
                }
                return listOf(range)
            }
            13 -> {
                val action = p1 as ImeAction?
                return Unit
            }
            14 -> {
                val receiver = p1 as SemanticsPropertyReceiver?
                return Unit
            }
            15 -> {
                val set = p1 as SnapshotIdSet?
                val guard = SnapshotKt.a
                return Unit
            }
            16 -> {
                val value = p1 as List<Any?>
                val saver = SaversKt.a
                // Sized to the input up front, and the output keeps the element order.
                val result = ArrayList<AnnotatedString.Range<*>>(value.size)
                for (i in 0 until value.size) {
                    val item = value[i]
                    val rangeSaver = SaversKt.c
                    // && binds tighter than ||, so an item maps to null when it is null, or when
                    // it is false and the saver is not a NonNullValueClassSaver. Otherwise it is
                    // passed through the saver's b function. A null mapping then hits !!, so every
                    // element must come out as a non-null range or the call throws
                    // NullPointerException.
                    val range = if (item == false && (rangeSaver as Any) !is NonNullValueClassSaver<*, *> || item == null) {
                        null
                    } else {
                        rangeSaver.b.invoke(item) as AnnotatedString.Range<*>
                    }
                    result.add(range!!)
                }
                return result
            }
            17 -> {
                val value = p1 as List<Any?>
                val saver = SaversKt.a
                val result = ArrayList<Locale>(value.size)
                for (i in 0 until value.size) {
                    val item = value[i]
                    val localeCompanion = Locale.b
                    val localeSaver = SaversKt.B
                    // Same null rule as the range list above, using SaversKt.B for each element;
                    // the resulting Locale values are wrapped, in order, into one LocaleList.
                    val locale = if (item == false && (localeSaver as Any) !is NonNullValueClassSaver<*, *> || item == null) {
                        null
                    } else {
                        localeSaver.b.invoke(item) as Locale
                    }
                    result.add(locale!!)
                }
                return LocaleList(result)
            }
            18 -> {
                val value = p1 as Float
                val saver = SaversKt.a
                // Alignment.a is called with the float before the Alignment wrapping it is built
                // and returned.
                LineHeightStyle.Alignment.a(value)
                return LineHeightStyle.Alignment(value)
            }
            19 -> {
                val value = p1 as String
                val saver = SaversKt.a
                return VerbatimTtsAnnotation(value)
            }
            20 -> {
                val context = p1 as Context
                val guard = NavController.i
                // Unwraps one level only: a ContextWrapper yields its baseContext, which may
                // itself be a wrapper, and any other Context yields null.
                return if (context is ContextWrapper) context.baseContext else null
            }
            21 -> {
                val context = p1 as Context
                // Same single-level unwrap as the previous branch, written as a safe cast.
                return (context as? ContextWrapper)?.baseContext
            }
            22 -> {
                val builder = p1 as NavOptionsBuilder
                // Mutates the builder passed in rather than returning a new one; the caller sees
                // the change through its own reference.
                builder.b = true
                return Unit
            }
            23 -> {
                val destination = p1 as NavDestination
                val guard = NavControllerImpl.B
                // Returns the value at destination.b.e.
                return destination.b.e
            }
            24 -> {
                val connection = p1 as SQLiteConnection
                val guard = WorkSpecDao_Impl.c
                // Selects only WorkSpec rows whose state column equals 1 and returns them as a
                // list in the order the statement yields them; no matching rows gives an empty
                // list.
                val statement = connection.t("SELECT * FROM workspec WHERE state=1")
                try {
                    // Each column index is looked up by name once, before the loop, so every row
                    // is read by index. This also keeps the reads independent of column order in
                    // the SELECT * result.
                    val idColumn = SQLiteStatementUtil.c(statement, "id")
                    val stateColumn = SQLiteStatementUtil.c(statement, "state")
                    val workerClassNameColumn = SQLiteStatementUtil.c(statement, "worker_class_name")
                    val inputMergerClassNameColumn = SQLiteStatementUtil.c(statement, "input_merger_class_name")
                    val inputColumn = SQLiteStatementUtil.c(statement, "input")
                    val outputColumn = SQLiteStatementUtil.c(statement, "output")
                    val initialDelayColumn = SQLiteStatementUtil.c(statement, "initial_delay")
                    val intervalDurationColumn = SQLiteStatementUtil.c(statement, "interval_duration")
                    val flexDurationColumn = SQLiteStatementUtil.c(statement, "flex_duration")
                    val runAttemptCountColumn = SQLiteStatementUtil.c(statement, "run_attempt_count")
                    val backoffPolicyColumn = SQLiteStatementUtil.c(statement, "backoff_policy")
                    val backoffDelayDurationColumn = SQLiteStatementUtil.c(statement, "backoff_delay_duration")
                    val lastEnqueueTimeColumn = SQLiteStatementUtil.c(statement, "last_enqueue_time")
                    val minimumRetentionDurationColumn = SQLiteStatementUtil.c(statement, "minimum_retention_duration")
                    val scheduleRequestedAtColumn = SQLiteStatementUtil.c(statement, "schedule_requested_at")
                    val runInForegroundColumn = SQLiteStatementUtil.c(statement, "run_in_foreground")
                    val outOfQuotaPolicyColumn = SQLiteStatementUtil.c(statement, "out_of_quota_policy")
                    val periodCountColumn = SQLiteStatementUtil.c(statement, "period_count")
                    val generationColumn = SQLiteStatementUtil.c(statement, "generation")
                    val nextScheduleTimeOverrideColumn = SQLiteStatementUtil.c(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.c(statement, "next_schedule_time_override_generation")
                    val stopReasonColumn = SQLiteStatementUtil.c(statement, "stop_reason")
                    val traceTagColumn = SQLiteStatementUtil.c(statement, "trace_tag")
                    val backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.c(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeColumn = SQLiteStatementUtil.c(statement, "required_network_type")
                    val requiredNetworkRequestColumn = SQLiteStatementUtil.c(statement, "required_network_request")
                    val requiresChargingColumn = SQLiteStatementUtil.c(statement, "requires_charging")
                    val requiresDeviceIdleColumn = SQLiteStatementUtil.c(statement, "requires_device_idle")
                    val requiresBatteryNotLowColumn = SQLiteStatementUtil.c(statement, "requires_battery_not_low")
                    val requiresStorageNotLowColumn = SQLiteStatementUtil.c(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayColumn = SQLiteStatementUtil.c(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayColumn = SQLiteStatementUtil.c(statement, "trigger_max_content_delay")
                    val contentUriTriggersColumn = SQLiteStatementUtil.c(statement, "content_uri_triggers")
                    val destination = ArrayList<WorkSpec>()
                    // Advances one row per iteration while statement.D() returns true, building
                    // one WorkSpec per row.
                    while (statement.D()) {
                        val id = statement.r0(idColumn)
                        val state = WorkTypeConverters.e(statement.getLong(stateColumn).toInt())
                        val workerClassName = statement.r0(workerClassNameColumn)
                        val inputMergerClassName = statement.r0(inputMergerClassNameColumn)
                        val input = Data.Companion.a(statement.getBlob(inputColumn))
                        val output = Data.Companion.a(statement.getBlob(outputColumn))
                        val initialDelay = statement.getLong(initialDelayColumn)
                        val intervalDuration = statement.getLong(intervalDurationColumn)
                        val flexDuration = statement.getLong(flexDurationColumn)
                        val runAttemptCount = statement.getLong(runAttemptCountColumn).toInt()
                        val backoffPolicy = WorkTypeConverters.b(statement.getLong(backoffPolicyColumn).toInt())
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationColumn)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn)
                        // Integer flag columns become Booleans by comparison with zero: 0 gives
                        // false, and 1 or any other value gives true.
                        val runInForeground = statement.getLong(runInForegroundColumn).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.d(statement.getLong(outOfQuotaPolicyColumn).toInt())
                        val periodCount = statement.getLong(periodCountColumn).toInt()
                        val generation = statement.getLong(generationColumn).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationColumn).toInt()
                        val stopReason = statement.getLong(stopReasonColumn).toInt()
                        val traceTag = if (statement.isNull(traceTagColumn)) null else statement.r0(traceTagColumn)
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull. For the flag, NULL stays null, 0 gives false and
                        // any other value gives true, so the result is a nullable Boolean.
                        val interruptionsFlag = if (statement.isNull(backoffOnSystemInterruptionsColumn)) null else statement.getLong(backoffOnSystemInterruptionsColumn).toInt()
                        val backoffOnSystemInterruptions = interruptionsFlag?.let { it != 0 }
                        val requiredNetworkType = WorkTypeConverters.c(statement.getLong(requiredNetworkTypeColumn).toInt())
                        val requiredNetworkRequest = WorkTypeConverters.g(statement.getBlob(requiredNetworkRequestColumn))
                        val requiresCharging = statement.getLong(requiresChargingColumn).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleColumn).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowColumn).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowColumn).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn)
                        val contentUriTriggers = WorkTypeConverters.a(statement.getBlob(contentUriTriggersColumn))
                        // The nine constraint columns are gathered into one Constraints object
                        // first, which then takes its place among the WorkSpec constructor
                        // arguments.
                        val constraints = Constraints(
                            requiredNetworkRequest,
                            requiredNetworkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            contentUriTriggers
                        )
                        destination.add(
                            WorkSpec(
                                id,
                                state,
                                workerClassName,
                                inputMergerClassName,
                                input,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                minimumRetentionDuration,
                                scheduleRequestedAt,
                                runInForeground,
                                outOfQuotaPolicy,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration,
                                stopReason,
                                traceTag,
                                backoffOnSystemInterruptions
                            )
                        )
                    }
                    return destination

                } finally {
                    // Runs whether the loop completes or a read or conversion throws, so the
                    // statement is closed on every path.
                    statement.close()
                }
            }
            25 -> {
                val dependencies = p1 as ChatComponentDependencies
                // Builds a new ChatComponent around the dependencies on every call.
                return ChatComponent(dependencies)
            }
            26 -> {
                val date = p1 as Date
                return TimeMarker(date)
            }
            27 -> {
                val dependencies = p1 as ComponentProvider
                // This branch and the next both take a ComponentProvider: this one builds a
                // ReactionComponent, the next a DatingApiProvider.
                return ReactionComponent(dependencies)
            }
            28 -> {
                val dependencies = p1 as ComponentProvider
                return DatingApiProvider(dependencies)
            }
            else -> return p1 as? ExecutorCoroutineDispatcher
        }
    }
}
