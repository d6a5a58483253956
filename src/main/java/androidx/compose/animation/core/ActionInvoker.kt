/*
 * Implements a one-argument function whose behaviour is fixed by `kind`, serving many unrelated
 * callbacks: packing floats into Offset and DpOffset values, unpacking IntSize, building Compose,
 * carousel and navigation objects, editing builders in place, querying the workspec and worktag
 * tables, assembling components and logging throwables. Every branch first casts `p1` to its
 * expected type, so the wrong input throws ClassCastException. Branches with a result return
 * early. The rest fall through to the final `return Unit`, so callers always get a non-null value
 * except from kind 5's early `return null`.
 */
package androidx.compose.animation.core

import android.content.Context
import android.view.View

import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController
import androidx.navigation.PopUpToBuilder
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer
import androidx.sqlite.SQLiteConnection
import androidx.window.layout.WindowMetricsCalculator
import androidx.work.impl.constraints.controllers.ConstraintController

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFactory
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFactoryImpl

import java.lang.ref.WeakReference

import kotlin.collections.CollectionsKt

class ActionInvoker(
    val kind: Int
) : Function1<Any?, Any?> {

    // The descriptor-builder action always uses kind 27
    constructor(ignored: nv.a_2) : this(27)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val requestId = (p1 as AnimationVector2D)
                // Packs the first component's raw float bits into the high 32 bits and the
                // second's into the low 32. The mask is needed because `toLong()` sign-extends:
                // bits 0x80000000 (-0.0f) become 0xFFFFFFFF80000000, which would overwrite the
                // high half, while masking leaves 0x0000000080000000.
                val packed = (requestId.a.toRawBits().toLong() shl 32) or
                        (4294967295L and requestId.b.toRawBits().toLong())
                return DpOffset(packed)
            }
            1 -> {
                // The high 32 bits become the first vector component and the low 32 the second; a
                // packed 0x0000006400000032 gives 100.0f and 50.0f.
                val requestId = (p1 as IntSize).a
                return AnimationVector2D(
                    (requestId shr 32).toInt().toFloat(),
                    (4294967295L and requestId).toInt().toFloat()
                )
            }
            2 -> {
                val requestId = p1 as ContentDrawScope
                requestId.M0()
            }
            3 -> {
                val requestId = p1 as Int
                // The input is ignored; every Int maps to -1.
                return -1
            }
            4 -> {
                val requestId = p1 as Context
                return `BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`(
                    requestId.getContentResolver()
                )
            }
            5 -> {
                val requestId = p1 as TextFieldPreparedSelection
                // When `d()` returns null the branch yields null and no command is built.
                val repeats = requestId.d()?.toInt() ?: return null
                val range = requestId.f
                // Deletes `low32(f) - repeats` characters before the cursor and none after; a low
                // half of 10 with 3 repeats gives a command of (7, 0).
                return DeleteSurroundingTextCommand((4294967295L and range).toInt() -
                        repeats, 0)
            }
            6 -> {
                val requestId = p1 as AnimationVector2D
                val packed = (requestId.a.toRawBits().toLong() shl 32) or
                        (4294967295L and requestId.b.toRawBits().toLong())
                // Same packing as kind 0, producing an Offset.
                return Offset(packed)
            }
            7 -> {
                val requestId = p1 as SemanticsPropertyReceiver
            }
            8 -> {
                val requestId = p1 as SemanticsPropertyReceiver
            }
            9 -> {
                val requestId = p1 as GraphicsLayerScope
                throw NullPointerException()
            }
            10 -> {
                val requestId = p1 as Placeable.PlacementScope
                throw NullPointerException()
            }
            11 -> {
                val requestId = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Sets the length to 6000 and then alternates 300-unit moves with 1200-unit holds:
                // 0→90 by 300, hold to 1500, 180 at 1800, hold to 3000, 270 at 3300, hold to 4500,
                // and 360 at 4800, held to 6000. Only the 300 keyframe gets `MotionTokens.c`
                // assigned.
                requestId.a = 6000
                val quarterTurn = 90.0f
                val entity = requestId.a(300, quarterTurn)
                entity.b = MotionTokens.c
                requestId.a(1500, quarterTurn)
                val halfTurn = 180.0f
                requestId.a(1800, halfTurn)
                requestId.a(3000, halfTurn)
                val threeQuarterTurn = 270.0f
                requestId.a(3300, threeQuarterTurn)
                requestId.a(4500, threeQuarterTurn)
                val fullTurn = 360.0f
                requestId.a(4800, fullTurn)
                requestId.a(6000, fullTurn)
            }
            12 -> {
                val requestId = p1 as TextLayoutResult
            }
            13 -> {
                val requestId = p1 as Placeable.PlacementScope
            }
            14 -> {
                val requestId = p1 as Placeable.PlacementScope
            }
            15 -> {
                val requestId = p1 as List<*>
                // The list needs at least two elements, an Int page and a Float offset; a shorter
                // list throws IndexOutOfBoundsException.
                val page = requestId[0] as Int
                val pageOffset = requestId[1] as Float
                val pageCount = androidx.compose.material3.carousel.c_2(requestId, 0)
                val state = CarouselState(0)
                state.a = CarouselPagerState(page, pageOffset, pageCount)
                return state
            }
            16 -> {
                val requestId = p1 as PopUpToBuilder
                requestId.a = true
            }
            17 -> {
                val requestId = p1 as View
                // The tag may be a WeakReference, whose `get()` returns null once the controller
                // is collected, or a NavController stored directly; any other tag gives null.
                val tag = requestId.getTag(R.id.nav_controller_view_tag)
                val tag1 = if (tag is WeakReference<*>) {
                    tag.get() as NavController?
                } else if (tag is NavController) {
                    tag
                } else {
                    null
                }
                return tag1
            }
            18 -> {
                val requestId = p1 as List<*>
                val elementSerializer = CollectionsKt.R(requestId) as nv.c_2
                return MutableStateFlowSerializer(elementSerializer)
            }
            19 -> {
                val requestId = p1 as WindowMetricsCalculator
                return requestId
            }
            20 -> {
                val requestId = p1 as ConstraintController
                // `getSimpleName` is taken from the runtime class, so subclasses report their own
                // name.
                return requestId.javaClass.getSimpleName()
            }
            21 -> {
                val requestId = p1 as SQLiteConnection
                // Selects ids of workspec rows whose state is not 2, 3 or 5 and that carry the tag
                // bound below.
                val statement = requestId.t("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)")
                try {
                    // The placeholder index is 1-based, so 1 binds the single `?`.
                    statement.O(1, "offline_ping_sender_work")
                    val productions = ArrayList<String>()
                    while (statement.D()) {
                        productions.add(statement.r0(0))
                    }
                    // With no matching rows this returns an empty list.
                    return productions
                } finally {
                    // `finally` closes the statement whether the loop finishes or throws.
                    statement.close()
                }
            }
            22 -> {
                val requestId = p1 as ba.c_2
                return ba.d_2(requestId)
            }
            23 -> {
                val requestId = p1 as ij.b_2
                // Builds a new component and fills its `a` field from eight accessor calls on the
                // argument.
                val component = lj.a_2()
                component.a = bm.f(
                    MediaFactoryImpl(
                        MediaFactory(
                            lj.a_2.f(requestId),
                            lj.a_2.g_2(requestId),
                            bm.h(lj.a_2.e(requestId), 7),
                            lj.a_2.a_3(requestId),
                            ad.b_2(lj.a_2.c_2(requestId), 7),
                            lj.a_2.b_2(requestId),
                            lj.a_2.d_2(requestId),
                            lj.a_2.h(requestId)
                        )
                    ),
                    9
                )
                return component
            }
            24 -> {
                val requestId = p1 as Throwable
                // Logs the throwable with a fixed message and then returns Unit like the other
                // non-returning branches.
                timber.log.Timber.e(requestId, "Could not load statuses")
            }
            25 -> {
                val requestId = p1 as Throwable
                timber.log.Timber.e(requestId)
            }
            26 -> {
                val requestId = p1 as nb.c_2
                return nb.d_2(requestId)
            }
            27 -> {
                val requestId = p1 as pv.a_2
                // Replaces the field with an empty list rather than clearing the existing one.
                requestId.b = emptyList()
            }
            28 -> {
                val requestId = p1 as pj.d_2
                val component = pj.a_2()
                component.a = inject.Providers.memoize(qj.c_2.a_2.a)
                inject.Providers.memoize(qj.e.a_2.a)
                return component
            }
            else -> {
                val requestId = p1 as Throwable
                // Every kind not listed above, 29 and up or negative, ends here and logs the
                // throwable with "Couldn't send token".
                timber.log.Timber.e(requestId, "Couldn't send token")
            }
        }
        return Unit
    }
}
