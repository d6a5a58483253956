/*
 * Bundles twenty unrelated two-argument callbacks into one Function2, and the integer kind, fixed
 * at construction, picks the branch that invoke runs. The branches fall into a few groups. Some
 * turn grid, carousel and text-style values into lists or single values for a SaverScope. Some
 * draw icons, list items or segmented-button content through a Composer. Two query an
 * IntrinsicMeasurable, and two build AgeViewModel and SocialViewModel from a DependencyContainer
 * plus InjectionArguments. Each branch casts both arguments to the types it expects, so a caller
 * must pair a kind with matching argument types; kind is the only state.
 */
package androidx.compose.foundation.draganddrop

import account.AccountRepository
import account.AccountStorage
import analytics.AnalyticsTracker
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.IconKt
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import arguments.InjectionArguments
import com.applovin.impl.eb_2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SaveAgeUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SocialSignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SocialSignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.ValidateAgeUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import config.RemoteConfig
import container.DependencyContainer
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import navigation.Navigator
import app.theme.AppColors
import app.theme.LocalAppColors

/**
 * Shared two-argument lambda implementation; [kind] selects which body runs.
 */
public class ComposeLambdaDispatcher(public val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded and only kind is kept, so this behaves exactly like the
     * primary constructor.
     */
    public constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The node is not stored, and this constructor always produces kind 0.
     */
    public constructor(node: DragAndDropSourceNode) : this(kind = 0)

    /**
     * Arguments arrive as Any? and each branch casts them before use, so wrong types for the
     * configured kind fail at the cast rather than deeper inside the branch.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is a val, so one instance runs the same branch on every call.
        return when (this.kind) {
            0 -> {
                p1 as DragAndDropStartTransferScope
                p2 as Offset
                throw NullPointerException()
            }
            1 -> {
                p1 as LazyGridItemSpanScope
                p2 as Int
                // Both the scope and the index are ignored, so every item gets the same span built
                // from 1.
                GridItemSpan(LazyGridSpanKt.a(1))
            }
            2 -> {
                p1 as SaverScope
                val state = p2 as LazyGridState
                // Two values read from the grid state are returned as a two-element list in this
                // order.
                listOf(state.g(), state.h())
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                // The Int in p2 is not forwarded; only the composer and a scope value built from
                // 385 are passed on.
                ListItemKt.a(RecomposeScopeImplKt.a(385), composer)
                Unit
            }
            // Forwards the Int unchanged to the measurable's H and returns its result.
            4 -> (p1 as IntrinsicMeasurable).H(p2 as Int)
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                SegmentedButtonKt.a(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            // Same behaviour as kind 4.
            6 -> (p1 as IntrinsicMeasurable).H(p2 as Int)
            7 -> {
                p1 as SaverScope
                val state = p2 as CarouselPagerState
                // Three entries in fixed order. The middle one is clamped to [-0.5, 0.5], so 0.8
                // is stored as 0.5 and -0.7 as -0.5. The third is read from the state's H field
                // after casting it to SnapshotMutableStateImpl.
                listOf(
                    state.h(),
                    state.i().coerceIn(-0.5f, 0.5f),
                    (state.H as SnapshotMutableStateImpl<*>).value
                )
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of the changed mask form the arguments: changed = 2 gives 0 and
                // false, and changed = 3 gives 1 and true. Only when x returns false does j run,
                // and this branch draws nothing either way.
                if (!composer.x(changed and 1, (changed and 3) != 2)) {
                    composer.j()
                }
                Unit
            }
            // Returns the FontStyle's a field directly instead of a list.
            9 -> {
                p1 as SaverScope
                (p2 as FontStyle).a
            }
            10 -> {
                p1 as SaverScope
                val packed = (p2 as TextUnitType).a
                // Only two unit types are recognized: the one equal to TextUnitType.d maps to 0,
                // and the one equal to c maps to 1.
                if (TextUnitType.a(packed, TextUnitType.d)) {
                    0
                } else if (TextUnitType.a(packed, TextUnitType.c)) {
                    1
                } else {
                    // Any other unit yields the Boolean false, so this branch returns an Int or a
                    // Boolean depending on the input.
                    false
                }
            }
            // Saves the locale as the language-tag string of its wrapped a value.
            11 -> {
                p1 as SaverScope
                (p2 as Locale).a.toLanguageTag()
            }
            12 -> {
                p1 as SaverScope
                (p2 as LineHeightStyle.Trim).a
            }
            13 -> {
                val scope = p1 as SaverScope
                val style = p2 as ParagraphStyle
                // Nine entries, each passed through SaversKt.a with its own saver and the same
                // scope. Primitive fields are first wrapped in TextAlign, TextDirection, TextUnit,
                // LineBreak or Hyphens. An entry's list position is what ties it to its
                // ParagraphStyle field, so reordering changes what the saved list means.
                arrayListOf(
                    SaversKt.a(TextAlign(style.a), SaversKt.s, scope),
                    SaversKt.a(TextDirection(style.b), SaversKt.t, scope),
                    SaversKt.a(TextUnit(style.c), SaversKt.x, scope),
                    SaversKt.a(style.d, SaversKt.m, scope),
                    SaversKt.a(style.e, Savers_androidKt.a, scope),
                    SaversKt.a(style.f, SaversKt.C, scope),
                    SaversKt.a(LineBreak(style.g), Savers_androidKt.c, scope),
                    SaversKt.a(Hyphens(style.h), SaversKt.u, scope),
                    SaversKt.a(style.i, Savers_androidKt.d, scope)
                )
            }
            14 -> {
                val scope = p1 as SaverScope
                val style = p2 as PlatformParagraphStyle
                // Two entries: style.a is stored as is, then style.b is wrapped in
                // EmojiSupportMatch and passed through its saver.
                arrayListOf(style.a, SaversKt.a(EmojiSupportMatch(style.b), Savers_androidKt.b, scope))
            }
            15 -> {
                val container = p1 as DependencyContainer
                val args = p2 as InjectionArguments
                val factory = Reflection.a
                // Arguments are positional: index 0 must be SignUpData and index 1 a Boolean. The
                // boxed Boolean class is requested because the argument is held as an object.
                val data = args.getAt(0, factory.b(SignUpData::class.java)) as SignUpData
                val flag = args.getAt(1, factory.b(Boolean::class.javaObjectType)) as Boolean
                // Each remaining dependency is resolved from the container by its class, in the
                // order the constructor takes them. The first one goes through a different helper
                // from the rest.
                AgeViewModel(
                    data,
                    flag,
                    com.google.android.gms.internal.play_billing.a_2.f(
                        null, AnalyticsTracker::class.java, "clazz", factory, container
                    ) as AnalyticsTracker,
                    eb_2.g(null, Navigator::class.java, "clazz", factory, container) as Navigator,
                    eb_2.g(null, AccountRepository::class.java, "clazz", factory, container) as AccountRepository,
                    eb_2.g(null, SaveAgeUseCase::class.java, "clazz", factory, container) as SaveAgeUseCase,
                    eb_2.g(null, SignUpUseCase::class.java, "clazz", factory, container) as SignUpUseCase,
                    eb_2.g(null, ValidateAgeUseCase::class.java, "clazz", factory, container) as ValidateAgeUseCase,
                    eb_2.g(null, AppPreferences::class.java, "clazz", factory, container) as AppPreferences,
                    eb_2.g(null, AccountStorage::class.java, "clazz", factory, container) as AccountStorage
                )
            }
            16 -> {
                val container = p1 as DependencyContainer
                p2 as InjectionArguments
                val factory = Reflection.a
                // The injection arguments are cast but never read; all five dependencies come from
                // the container by class.
                SocialViewModel(
                    com.google.android.gms.internal.play_billing.a_2.f(
                        null, SocialSignInUseCase::class.java, "clazz", factory, container
                    ) as SocialSignInUseCase,
                    eb_2.g(null, Navigator::class.java, "clazz", factory, container) as Navigator,
                    eb_2.g(null, SocialSignUpUseCase::class.java, "clazz", factory, container) as SocialSignUpUseCase,
                    eb_2.g(null, AccountRepository::class.java, "clazz", factory, container) as AccountRepository,
                    eb_2.g(null, RemoteConfig::class.java, "clazz", factory, container) as RemoteConfig
                )
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same mask test as kind 8. When x returns true the ic_nav_back drawable
                // is loaded and drawn with Color.h; otherwise j is called and nothing is drawn.
                if (composer.x(changed and 1, (changed and 3) != 2)) {
                    val painter = PainterResources_androidKt.a(R.drawable.ic_nav_back, composer)
                    IconKt.a(painter, null, null, Color.h, composer, 3128, 4)
                } else {
                    composer.j()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.x(changed and 1, (changed and 3) != 2)) {
                    // Kinds 18 and 19 both draw ic_close; this one passes 0L as the colour and 12
                    // as the last int.
                    IconKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_close, composer),
                        null, null, 0L, composer, 56, 12
                    )
                } else {
                    composer.j()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.x(changed and 1, (changed and 3) != 2)) {
                    // The colour comes from the AppColors read through LocalAppColors, so it
                    // follows whatever colours the surrounding composition provides.
                    IconKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_close, composer),
                        null, null, (composer.v(LocalAppColors) as AppColors).iconTint, composer, 56, 4
                    )
                } else {
                    composer.j()
                }
                Unit
            }
            else -> ConcurrentWeakMap.c(p1, p2)
        }
    }
}
