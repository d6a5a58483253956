/*
 * Turns one argument into a result according to the kind fixed at construction. The kinds cover
 * converting animation values such as Dp, vectors and offsets, and rebuilding Compose text and
 * state objects from lists and primitives. They also cover clipping or drawing inside a draw
 * scope, reading work rows from SQLite into WorkSpec objects, and wiring dependency components.
 * Each branch first casts the argument to the type it expects, then builds its result from that
 * argument alone. Apart from kind the object keeps no state, so the branches share nothing and can
 * be called in any order, any number of times.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.draganddrop.DragAndDropTargetNode
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.PlatformLocaleKt
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitType
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.NavDestination
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat
import appdeps.AppComponent
import chatapi.ChatApiFactory
import chatapi.ChatMapperFactory
import app.di.chatlink.ChatLinkComponent
import app.di.chatlink.ParentProfileComponent
import app.chat.di2.ChatRepositoryFactory
import app.chat.di2.ChatServiceFactory
import component.AppComponent2
import app.account2.ProviderCache
import app.injection.DataProviderFactory
import factories.FactoryProvider
import veltedor.ClassNameCache
import app.network.NetworkComponent
import app.di.ServiceProvider
import app.feature.shop.ProviderModule
import app.shop.ui.ShopDependencies
import app.shop.ui.ShopFragmentFactory
import typeinfo.ClassReference

// Several function objects merged into one class; `kind` selects which body runs.
class m_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The node argument is not kept; building through this constructor only fixes kind at 4.
     */
    constructor(node: DragAndDropTargetNode) : this(4)

    /**
     * Each branch casts P before using it, so passing a value of the wrong type for the chosen
     * kind throws ClassCastException; callers must pair every kind with its argument type.
     */
    override fun invoke(P: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 6, 7 and 10 only check the argument's type and return Unit without
                // using it.
                P as AnimationScope<*, *>
                return Unit
            }
            1 -> {
                P as Dp
                // Copies the Dp's float into a one-component vector, e.g. 12.dp gives a vector
                // holding 12f.
                return AnimationVector1D(P.value)
            }
            2 -> {
                P as AnimationVector2D
                // Packs both components into the offset's single long: first in the high bits, second in the low bits
                val packed = (P.a.toRawBits().toLong() shl 32) or (P.b.toRawBits().toLong() and 0xffffffffL)
                // Worked example: a = 1f (bits 0x3F800000) and b = 2f (bits 0x40000000) give
                // 0x3F80000040000000; masking the low half matters for a negative b, whose bits
                // would otherwise sign-extend and overwrite a.
                return Offset(packed)
            }
            3 -> {
                P as AnimationVector1D
                // Returns the vector's single component boxed as java.lang.Float, e.g. a vector
                // holding 3.5f gives 3.5f.
                return java.lang.Float.valueOf(P.a)
            }
            4 -> {
                P as DragAndDropEvent
                return throw NullPointerException()
            }
            5 -> {
                P as Long
                P.toLong()
                return Unit
            }
            6 -> {
                P as Placeable.PlacementScope
                return Unit
            }
            7 -> {
                P as Placeable.PlacementScope
                return Unit
            }
            8 -> {
                P as List<*>
                val l = LazyGridState.w
                // Reads a two-element list; going through Number accepts either Int or Long
                // entries, and a list shorter than two throws IndexOutOfBoundsException.
                return LazyGridState(
                    (P[0] as Number).toInt(),
                    (P[1] as Number).toInt()
                )
            }
            9 -> {
                P as TextLayoutResult
                BasicTextFieldKt.a
                return Unit
            }
            10 -> {
                P as TextFieldValue
                return Unit
            }
            11 -> {
                // Answers true only when no rectangle is given; any non-null Rect gives false.
                P as Rect?
                return java.lang.Boolean.valueOf(P == null)
            }
            12 -> {
                SemanticsPropertiesKt.e(P as SemanticsPropertyReceiver)
                return Unit
            }
            13 -> {
                P as List<*>
                // Expects an Int at index 0 and a Float at index 1; the whole list is also handed
                // to g_2 with 4.
                return CarouselPagerState(
                    P[0] as Int,
                    P[1] as Float,
                    g_2(P, 4)
                )
            }
            14 -> {
                P as TraversableNode
                // Only a ParentSemanticsNode is accepted here; any other TraversableNode makes
                // this cast throw, and the branch returns false in every other case.
                val node = P as ParentSemanticsNode
                node.p = false
                DelegatableNodeKt.g(node)
                    .W()
                return java.lang.Boolean.valueOf(false)
            }
            15 -> {
                P as ContentDrawScope
                val clipOp = ClipOp.b
                val drawContext = P.C0()
                // The value read here is passed to y_2.b in the finally block, which runs even if
                // drawing the content throws.
                val previousSize = drawContext.d()
                drawContext.a().q()
                // Clips with the rectangle spanning everything from y = 0 downward while the content is drawn
                try {
                    // -3.4028235E38f equals -Float.MAX_VALUE, so the rectangle has no bound to the
                    // left, right or below, and only its top edge at y = 0 limits it.
                    drawContext.a.b(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, clipOp)
                    P.M0()
                } finally {
                    androidx.compose.foundation.y_2.b(drawContext, previousSize)
                }
                return Unit
            }
            16 -> {
                SaversKt.a
                // Rebuilds a FontStyle from its saved Int; kinds 16 to 19 each read SaversKt.a
                // before building their result.
                return FontStyle(P as Int)
            }
            17 -> {
                SaversKt.a
                // Only 0 and 1 map to named unit types; any other value, e.g. 5, falls back to
                // TextUnitType(0L).
                return if (P == 0) {
                    TextUnitType(TextUnitType.d)
                } else if (P == 1) {
                    TextUnitType(TextUnitType.c)
                } else {
                    TextUnitType(0L)
                }
            }
            18 -> {
                SaversKt.a
                // Rebuilds a Locale from its saved String form; a non-String argument throws
                // ClassCastException.
                return androidx.compose.ui.text.intl.Locale(
                    PlatformLocaleKt.a.b(P as String)
                )
            }
            19 -> {
                SaversKt.a
                return LineHeightStyle.Trim(P as Int)
            }
            20 -> {
                P as List<*>
                // Index 0 must hold a non-null Boolean, otherwise the !! throws
                // NullPointerException.
                val booleanValue = (P[0] as Boolean?)!!
                val obj: Any? = P[1]
                val saver = Savers_androidKt.b
                // && binds tighter than ||, so index 1 becomes null when it is null, or when it is
                // false and the saver is not a NonNullValueClassSaver; otherwise it goes through
                // the saver's b function.
                val match: EmojiSupportMatch? =
                    if (obj == false && (saver as Any) !is NonNullValueClassSaver<*, *> || obj == null) null
                    else saver.b.invoke(obj) as EmojiSupportMatch
                return PlatformParagraphStyle(
                    match!!.a,
                    booleanValue
                )
            }
            21 -> {
                P as NavDestination
                return P.c
            }
            22 -> {
                P as SQLiteStatement
                // D() is the same call that kind 23 uses as its row-loop condition; here its
                // single result is returned as a Boolean.
                return P.D() as Boolean
            }
            23 -> {
                P as SQLiteConnection
                // Selects rows whose state column is 0, earliest last_enqueue_time first, capped
                // by the LIMIT placeholder bound just below.
                val statement: SQLiteStatement = P.t("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?")
                try {
                    // Parameter indices are 1-based, so index 1 is the query's only placeholder,
                    // and 200 becomes the row cap.
                    statement.c(1, 200)
                    // Columns are located by name rather than position, so the column order of
                    // SELECT * does not matter; each index is looked up once, before any row is
                    // read.
                    val idColumn: Int = SQLiteStatementUtil.c(statement, "id")
                    val stateColumn: Int = SQLiteStatementUtil.c(statement, "state")
                    val workerClassNameColumn: Int = SQLiteStatementUtil.c(statement, "worker_class_name")
                    val inputMergerClassNameColumn: Int = SQLiteStatementUtil.c(statement, "input_merger_class_name")
                    val inputColumn: Int = SQLiteStatementUtil.c(statement, "input")
                    val outputColumn: Int = SQLiteStatementUtil.c(statement, "output")
                    val initialDelayColumn: Int = SQLiteStatementUtil.c(statement, "initial_delay")
                    val intervalDurationColumn: Int = SQLiteStatementUtil.c(statement, "interval_duration")
                    val flexDurationColumn: Int = SQLiteStatementUtil.c(statement, "flex_duration")
                    val runAttemptCountColumn: Int = SQLiteStatementUtil.c(statement, "run_attempt_count")
                    val backoffPolicyColumn: Int = SQLiteStatementUtil.c(statement, "backoff_policy")
                    val backoffDelayDurationColumn: Int = SQLiteStatementUtil.c(statement, "backoff_delay_duration")
                    val lastEnqueueTimeColumn: Int = SQLiteStatementUtil.c(statement, "last_enqueue_time")
                    val minimumRetentionDurationColumn: Int = SQLiteStatementUtil.c(statement, "minimum_retention_duration")
                    val scheduleRequestedAtColumn: Int = SQLiteStatementUtil.c(statement, "schedule_requested_at")
                    val runInForegroundColumn: Int = SQLiteStatementUtil.c(statement, "run_in_foreground")
                    val outOfQuotaPolicyColumn: Int = SQLiteStatementUtil.c(statement, "out_of_quota_policy")
                    val periodCountColumn: Int = SQLiteStatementUtil.c(statement, "period_count")
                    val generationColumn: Int = SQLiteStatementUtil.c(statement, "generation")
                    val nextScheduleTimeOverrideColumn: Int = SQLiteStatementUtil.c(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationColumn: Int = SQLiteStatementUtil.c(statement, "next_schedule_time_override_generation")
                    val stopReasonColumn: Int = SQLiteStatementUtil.c(statement, "stop_reason")
                    val traceTagColumn: Int = SQLiteStatementUtil.c(statement, "trace_tag")
                    val backoffOnSystemInterruptionsColumn: Int = SQLiteStatementUtil.c(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeColumn: Int = SQLiteStatementUtil.c(statement, "required_network_type")
                    val requiredNetworkRequestColumn: Int = SQLiteStatementUtil.c(statement, "required_network_request")
                    val requiresChargingColumn: Int = SQLiteStatementUtil.c(statement, "requires_charging")
                    val requiresDeviceIdleColumn: Int = SQLiteStatementUtil.c(statement, "requires_device_idle")
                    val requiresBatteryNotLowColumn: Int = SQLiteStatementUtil.c(statement, "requires_battery_not_low")
                    val requiresStorageNotLowColumn: Int = SQLiteStatementUtil.c(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayColumn: Int = SQLiteStatementUtil.c(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayColumn: Int = SQLiteStatementUtil.c(statement, "trigger_max_content_delay")
                    val contentUriTriggersColumn: Int = SQLiteStatementUtil.c(statement, "content_uri_triggers")
                    // An empty result leaves this list empty, and the empty list is still
                    // returned.
                    val workSpecs = ArrayList<WorkSpec>()
                    // Each D() call moves to the next row until it yields false, giving one
                    // WorkSpec per row in query order.
                    while (statement.D()) {
                        val id: String = statement.r0(idColumn)
                        // Enum-valued columns are stored as integers; each Long is narrowed to Int
                        // and mapped back through WorkTypeConverters.
                        val state: WorkInfo.State = WorkTypeConverters.e(statement.getLong(stateColumn).toInt())
                        val workerClassName: String = statement.r0(workerClassNameColumn)
                        val inputMergerClassName: String = statement.r0(inputMergerClassNameColumn)
                        val inputBytes: ByteArray = statement.getBlob(inputColumn)
                        // Input and output are stored as blobs and decoded into Data objects
                        // through Data.Companion.a.
                        val input: Data = Data.Companion.a(inputBytes)
                        val output: Data = Data.Companion.a(statement.getBlob(outputColumn))
                        val initialDelay: Long = statement.getLong(initialDelayColumn)
                        val intervalDuration: Long = statement.getLong(intervalDurationColumn)
                        val flexDuration: Long = statement.getLong(flexDurationColumn)
                        val runAttemptCount: Int = statement.getLong(runAttemptCountColumn).toInt()
                        val backoffPolicy: BackoffPolicy = WorkTypeConverters.b(statement.getLong(backoffPolicyColumn).toInt())
                        val backoffDelayDuration: Long = statement.getLong(backoffDelayDurationColumn)
                        val lastEnqueueTime: Long = statement.getLong(lastEnqueueTimeColumn)
                        val minimumRetentionDuration: Long = statement.getLong(minimumRetentionDurationColumn)
                        val scheduleRequestedAt: Long = statement.getLong(scheduleRequestedAtColumn)
                        // Flag columns hold integers: any non-zero value, e.g. 1, gives true, and
                        // 0 gives false.
                        val runInForeground: Boolean = statement.getLong(runInForegroundColumn).toInt() != 0
                        val outOfQuotaPolicy: OutOfQuotaPolicy = WorkTypeConverters.d(statement.getLong(outOfQuotaPolicyColumn).toInt())
                        val periodCount: Int = statement.getLong(periodCountColumn).toInt()
                        val generation: Int = statement.getLong(generationColumn).toInt()
                        val nextScheduleTimeOverride: Long = statement.getLong(nextScheduleTimeOverrideColumn)
                        val nextScheduleTimeOverrideGeneration: Int = statement.getLong(nextScheduleTimeOverrideGenerationColumn).toInt()
                        val stopReason: Int = statement.getLong(stopReasonColumn).toInt()
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull; every other column is read as if a value is always
                        // present.
                        val traceTag: String? = if (statement.isNull(traceTagColumn)) null else statement.r0(
                            traceTagColumn
                        )
                        val backoffOnSystemInterruptionsValue: Int? = if (statement.isNull(backoffOnSystemInterruptionsColumn)) null else statement.getLong(
                            backoffOnSystemInterruptionsColumn
                        ).toInt()
                        // Three outcomes: SQL NULL stays null, 0 gives false, and any other value
                        // such as 1 gives true.
                        val backoffOnSystemInterruptions: Boolean? =
                            if (backoffOnSystemInterruptionsValue != null) backoffOnSystemInterruptionsValue != 0 else null
                        val requiredNetworkType: NetworkType = WorkTypeConverters.c(statement.getLong(requiredNetworkTypeColumn).toInt())
                        val requiredNetworkRequest: NetworkRequestCompat = WorkTypeConverters.g(statement.getBlob(requiredNetworkRequestColumn))
                        val requiresCharging: Boolean = statement.getLong(requiresChargingColumn).toInt() != 0
                        val requiresDeviceIdle: Boolean = statement.getLong(requiresDeviceIdleColumn).toInt() != 0
                        val requiresBatteryNotLow: Boolean = statement.getLong(requiresBatteryNotLowColumn).toInt() != 0
                        val requiresStorageNotLow: Boolean = statement.getLong(requiresStorageNotLowColumn).toInt() != 0
                        val triggerContentUpdateDelay: Long = statement.getLong(triggerContentUpdateDelayColumn)
                        val triggerMaxContentDelay: Long = statement.getLong(triggerMaxContentDelayColumn)
                        val contentUriTriggers = WorkTypeConverters.a(statement.getBlob(contentUriTriggersColumn))
                        // The constraint columns are gathered into one Constraints object, which
                        // WorkSpec takes as a single argument between flexDuration and
                        // runAttemptCount.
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
                        // Arguments are positional, so their order must match WorkSpec's
                        // constructor exactly; swapping two Long or Int values would still
                        // compile.
                        val workSpec = WorkSpec(
                            id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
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
                        workSpecs.add(workSpec)
                    }
                    return workSpecs
                } finally {
                    // Closing in finally releases the statement whether the loop finishes or a
                    // lookup or decode throws partway through.
                    statement.close()
                }
            }
            24 -> {
                // Builds a new AppComponent2 around the given NetworkComponent, wrapping each
                // factory with ProviderCache.cached before storing it.
                val dependencies = P as NetworkComponent
                val component = AppComponent2()
                val dependenciesProvider = AppComponent2.NetworkComponentProvider(dependencies)
                val dataProvider = ProviderCache.cached(DataProviderFactory(dependenciesProvider, 4))
                component.chatApiProvider = ProviderCache.cached(ChatApiFactory(dataProvider, 0))
                component.chatMapperProvider = ProviderCache.cached(ChatMapperFactory.InstanceHolder.INSTANCE)
                val chatServiceProvider = ProviderCache.cached(ChatServiceFactory.InstanceHolder.INSTANCE)
                component.chatServiceProvider = chatServiceProvider
                // The repository factory reads the api and mapper providers back from component,
                // so the three assignments above have to come before this point.
                val chatApiProvider = component.chatApiProvider
                val chatMapperProvider = component.chatMapperProvider
                component.chatRepositoryProvider =
                    ProviderCache.cached(ChatRepositoryFactory(chatApiProvider, chatMapperProvider, chatServiceProvider))
                return component
            }
            25 -> {
                // Every provider below reads from the same AppComponent; together they form the
                // ShopDependencies that feed the ShopFragmentFactory stored as the module's
                // fragmentFactoryProvider.
                val dependencies = P as AppComponent
                val component = ProviderModule()
                val messageToChatTransformation = ProviderModule.MessageToChatTransformation(dependencies)
                val internalConfigurationProvider = ProviderModule.InternalConfigurationProvider(dependencies)
                val workSchedulerProvider = ProviderModule.WorkSchedulerProvider(dependencies)
                val backgroundExecutorProvider = ProviderModule.BackgroundExecutorProvider(dependencies)
                val workDatabaseProvider = ProviderModule.WorkDatabaseProvider(dependencies)
                val chatMapperProvider = ProviderModule.ChatMapperProvider(dependencies)
                // The chat mapper provider reaches ShopDependencies only through this
                // ServiceProvider wrapper.
                val serviceProvider = ServiceProvider(chatMapperProvider, 3)
                val shopDependencyProvider = ProviderModule.ShopDependencyProvider(dependencies)
                val shopDependencies = ShopDependencies(
                    messageToChatTransformation,
                    internalConfigurationProvider,
                    workSchedulerProvider,
                    backgroundExecutorProvider,
                    workDatabaseProvider,
                    serviceProvider,
                    shopDependencyProvider
                )
                val shopFragmentFactory = ShopFragmentFactory(shopDependencies)
                component.fragmentFactoryProvider = FactoryProvider(shopFragmentFactory, 9)
                return component
            }
            26 -> {
                P as CorruptionException
                // Supplies replacement preferences when reading fails with a corruption error; the
                // exception itself is not inspected.
                return MutablePreferences(true, 1)
            }
            27 -> return ClassNameCache.nameOf(P as ClassReference)
            28 -> return ChatLinkComponent(P as ParentProfileComponent)
            else -> {}
        }
        // Reached for any kind not matched above, including negative values and values over 28,
        // because the else branch does nothing and control leaves the when.
        val drawScope: DrawScope = P as DrawScope
        // Packs the top-left offset and size of a full-width band 4 dp high, centred vertically
        val bandHeight: Float = drawScope.K1(4f)
        val color: Long = Color.d
        // Worked example: if the low half of d() holds 100f and bandHeight is 8f, top = (100 − 8)
        // / 2 = 46f, so the band covers 46f to 54f.
        val top: Float = (Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - bandHeight) / 2
        // A high half of 0f starts the band at x = 0, and the low half carries top.
        val topLeft: Long = (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        // The high half of d() is kept unchanged and the low half is replaced by bandHeight, e.g.
        // halves of 300f and 100f become 300f and 8f.
        val size: Long = (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
            (0xffffffffL and bandHeight.toRawBits().toLong())
        androidx.compose.ui.graphics.drawscope.a_2.j(
            drawScope,
            color,
            topLeft,
            size,
            0.0f,
            null,
            120
        )
        return Unit
    }
}
