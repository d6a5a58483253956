/*
 * Implements many single-method callback interfaces in one class, and the Int field a picks what
 * some of them do. The methods f, create and e each branch on a, and every other method ignores
 * it. Callers choose behavior only by the number passed at construction, and the secondary
 * constructor always fixes it at 18. The companion object holds stateless static helpers for Java
 * callers: string and StringBuilder concatenation, canvas clipping, integer scaling, list lookup
 * from the end, color packing and warning logs.
 */
package androidx.activity

import android.graphics.Color
import android.util.Log
import androidx.arch.core.util.Function
import androidx.compose.runtime.ShouldPauseCallback
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic
import androidx.media3.extractor.metadata.id3.Id3Decoder

import billing.BillingSupport
import cloudbridge.RequestCallback
import cloudbridge.SettingsFetcher
import com.applovin.impl.h5_2
import com.applovin.impl.y2_2
import com.applovin.mediation.MaxAdFormat
import com.bytedance.sdk.openadsdk.ghy.owi.cbb
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.appevents.iap.g_2
import com.facebook.internal.FeatureManager
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import fensatix.FensaTix
import errors.Throwables
import registry.InstanceContainer
import registry.InstanceFactory

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException

/**
 * The selector a is read only by f (7), create (23) and e (28). Any other value takes each
 * method's default branch, so a new case must be added to every method that should react to it.
 */
class a_2(@JvmField val a: Int) : DoubleFunction,
    ShouldPauseCallback, TextInclusionStrategy, ListenerSet.Event<AnalyticsListener>, MediaCodecSelector,
    SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction,
    Id3Decoder.FramePredicate, InstanceFactory<Any>, Function<Any?, Any?>, FeatureManager.a_2 {

    /**
     * Discards both arguments and sets a to 18, so instances built this way always get the default
     * branch in f, create and e.
     */
    constructor(time: AnalyticsListener.EventTime, commands: Player.Commands) : this(18)

    override fun invoke(listener: AnalyticsListener) {}

    /**
     * Returns d unchanged unless a is 7, so the same instance can serve as an identity curve or as
     * the sRGB decode.
     */
    override fun f(d: Double): Double {
        return when (a) {
            7 -> {
                // sRGB transfer function to linear
                val localAbs = Math.abs(d)
                // copySign keeps the curve odd-symmetric for negative inputs. For example, d =
                // -0.5 gives abs 0.5, then 0.9478672985781991 * 0.5 + 0.05213270142180095 =
                // 0.52607, raised to 2.4 is about 0.214, and the result is -0.214. Below the
                // 0.04045 threshold the linear segment applies: 0.02 becomes about 0.00155.
                Math.copySign(if (localAbs >= 0.04045) Math.pow(0.9478672985781991 * localAbs + 0.05213270142180095, 2.4) else localAbs * 0.07739938080495357, d)
            }
            else -> {
                d
            }
        }
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * The unchecked cast means any input that is not an h5_2, including null, throws before y2_2.t
     * runs.
     */
    override fun apply(input: Any?): Any? {
        return y2_2.t(input as h5_2)
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun b(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): MutableList<MediaCodecInfo> {
        return MediaCodecUtil.e(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }

    /**
     * Only a = 23 uses AbtRegistrar. Every other selector, including the 18 from the secondary
     * constructor, builds through TransportRegistrar.
     */
    override fun create(container: InstanceContainer): Any {
        return when (a) {
            23 -> AbtRegistrar.a(container)
            else -> TransportRegistrar.b(container)
        }
    }

    /**
     * The argument order matters: rect is the receiver of a, and textBounds only supplies the
     * value from its d().
     */
    override fun d(textBounds: Rect, rect: Rect): Boolean {
        return rect.a(textBounds.d())
    }

    override fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        return false
    }

    /**
     * Passing false does nothing in either branch. All work happens only when enabled is true.
     */
    override fun e(enabled: Boolean) {
        when (a) {
            28 -> if (enabled) {
                // When FensaTix.isRecorded reports g_2, the whole block is skipped. A throwable
                // from inside goes to FensaTix.recordCrash instead of propagating to the caller.
                if (!FensaTix.isRecorded(g_2::class.java)) {
                    try {
                        // The billing branch is chosen on every call: without BillingSupport only
                        // f.g() runs, otherwise the g_2.e flag is set before g_2.d() is called.
                        if (!BillingSupport.isAvailable()) {
                            com.facebook.appevents.iap.f.g()
                        } else {
                            g_2.e.set(true)
                            g_2.d()
                        }
                    } catch (throwable: Throwable) {
                        FensaTix.recordCrash(g_2::class.java, throwable)
                    }
                }
            }
            else -> if (enabled) {
                // Requests the cloudbridge settings from the Graph API
                val tag = SettingsFetcher.tag
                val behavior = LoggingBehavior.APP_EVENTS
                try {
                    val callback = RequestCallback(0)
                    // The path is built from whatever com.facebook.c_2.b() returns plus the fixed
                    // suffix. The request uses GET with no parameters, and its results are handled
                    // by the RequestCallback above.
                    val request = GraphRequest(
                        null,
                        com.facebook.c_2.b() + "/cloudbridge_settings",
                        null,
                        HttpMethod.GET,
                        callback
                    )
                    // The request is logged through the %s placeholder before request.c() is
                    // called, so the log entry appears even if the call fails.
                    com.facebook.internal.p.a_2.b(behavior, tag,
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    request.c()
                } catch (exception: JSONException) {
                    com.facebook.internal.p.a_2.b(behavior, tag,
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ", Throwables.describe(exception))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun g(): Long {
            return TouchBoundsExpansion.b
        }

        @JvmStatic
        fun h(canvas: Canvas, path: Path) {
            canvas.l(path, ClipOp.b)
        }

        @JvmStatic
        fun i(canvas: Canvas, rect: Rect) {
            canvas.g(rect, ClipOp.b)
        }

        @JvmStatic
        fun j(
            numberRange: Int,
            fixedValue: Int,
            coord: Int,
            subtract: Int
        ): Int {
            // Multiplies before dividing, with Int truncation. j(10, 7, 3, 1) gives 70 / 3 = 23,
            // plus 1 = 24, whereas dividing first would give 21. A coord of 0 throws
            // ArithmeticException, and a large product wraps around.
            return numberRange * fixedValue / coord + subtract
        }

        @JvmStatic
        fun k(type: String): cbb {
            // Returns a new cbb on each call, after passing type to owi.
            val config = cbb()
            config.owi(type)
            return config
        }

        @JvmStatic
        fun l(value: Int, map: ArrayList<*>): Any? {
            // Counts from the end of the list: value 1 gives the last element, and value equal to
            // size gives the first. With size 5, value 2 reads index 3. A value of 0 or larger
            // than size throws IndexOutOfBoundsException.
            return map[map.size - value]
        }

        @JvmStatic
        fun m(value: Int, map: String, where: String): String {
            // Puts value between the two strings: m(3, "a", "b") gives "a3b".
            return map + value + where
        }

        @JvmStatic
        fun n(value: Long, constant: String): String {
            // The prefix comes first, so n(42, "id=") gives "id=42".
            return constant + value + ""
        }

        @JvmStatic
        fun o(a: String, b: String): String {
            return a + b
        }

        @JvmStatic
        fun p(sb: StringBuilder, value: Int, s: Char): String {
            // Changes sb in place and returns its whole contents, not just the added part. If sb
            // holds "x", then p(sb, 5, ',') returns "x5,".
            sb.append(value).append(s)
            return sb.toString()
        }

        @JvmStatic
        fun q(
            map: Int,
            star: Int,
            num: Int,
            scores: HashMap<String, Int>,
            type: String
        ) {
            // Color.rgb packs the three channels with full alpha. A repeated type key overwrites
            // its earlier color.
            scores.put(type, Color.rgb(map, star, num))
        }

        @JvmStatic
        fun r(
            value: Int,
            array: String,
            manufacturer: String
        ) {
            // manufacturer is the log tag, and the message is array followed by value.
            Log.w(manufacturer, array + value)
        }

        @JvmStatic
        fun s(
            label: MaxAdFormat,
            i: StringBuilder,
            j: String
        ) {
            val format = label
            // Appends the format's label and then j, adding no separator.
            i.append(format.label).append(j)
        }

        @JvmStatic
        fun t(
            sb: StringBuilder,
            numOfUsers: Int,
            users: String,
            metrix: Int,
            rounds: String
        ) {
            // Appends in parameter order with no separators, so the strings must carry any
            // spacing. t(sb, 3, " users, ", 5, " rounds") adds "3 users, 5 rounds".
            sb.append(numOfUsers)
                .append(users)
                .append(metrix)
                .append(rounds)
        }

        @JvmStatic
        fun u(
            sb: StringBuilder,
            metrx: String,
            homeSet: Int,
            home: String,
            points2: Int
        ) {
            // Like t, this appends the four values in parameter order, adding nothing between
            // them.
            sb.append(metrx).append(homeSet).append(home)
                .append(points2)
        }

        @JvmStatic
        fun v(
            sb: StringBuilder,
            key: String,
            value: String,
            key2: String,
            value2: String
        ) {
            // Appends the two key and value pairs in order with no delimiters. The caller's
            // strings must include any separators.
            sb.append(key).append(value).append(key2)
                .append(value2)
        }

        @JvmStatic
        fun w(
            value: Int,
            array: String,
            manufacturer: String
        ) {
            // Builds the same tag and message as r but passes them to androidx.media3's Log.g
            // instead of android.util.Log.
            androidx.media3.common.util.Log.g(
                manufacturer,
                array + value
            )
        }
    }
}
