/*
 * Groups helpers: a system clock, argument checks, hex conversion, UTF-8 validation and list
 * utilities, plus clearSharedSession, the only code here that keeps state. validateUtf8 hands
 * incomplete trailing sequences to decodeUtf8Tail, which uses packTwoBytes, so the three share the
 * signed-byte thresholds explained below. sharedSessionRepository is filled lazily by
 * clearSharedSession and reused on later calls.
 */
package app.util

import collection.ListUtils
import android.os.Bundle
import firebase.heartbeat.ClockSource
import analytics.AnalyticsEvent
import filter.Predicate
import clock.Clock
import provider.FirebaseAppProvider
import app.sessions.data.SessionRepository
import app.sessions.data.SessionStore
import java.util.NoSuchElementException

object AppUtils : ClockSource, Clock {
    /**
     * Stays null until clearSharedSession's lookup succeeds. It is public, so callers may also set
     * it.
     */
    var sharedSessionRepository: SessionRepository? = null

    override fun nowMillis() = System.currentTimeMillis()

    /**
     * Always throws. The index picks the parameter and method named in the message: 5 gives
     * 'subtype' of assertSubtype, while 0 or anything above 11 gives 'a' of assertEqualTypes.
     */
    fun reportNullArgument(index: Int) {
        val args = arrayOfNulls<Any>(3)
        args[0] = when (index) {
            1, 4 -> "b"
            2, 7 -> "typeCheckingProcedure"
            5, 10 -> "subtype"
            6, 11 -> "supertype"
            8 -> "type"
            9 -> "typeProjection"
            else -> "a"
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
        args[2] = when (index) {
            3, 4 -> "assertEqualTypeConstructors"
            5, 6, 7 -> "assertSubtype"
            8, 9 -> "capture"
            10, 11 -> "noCorrespondingSupertype"
            else -> "assertEqualTypes"
        }
        throw IllegalArgumentException(
            String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
        )
    }

    fun ArrayList<AnalyticsEvent>.toEventBundles(): ArrayList<Bundle> {
        return mapTo(ArrayList()) { event ->
            Bundle().apply {
                putInt("event_type", event.eventType)
                putLong("event_timestamp", event.timestamp)
            }
        }
    }


    fun checkEntryNotNull(key: Any?, value: Any?) {
        // The key is checked first, so when both are null the message names the key.
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        } else if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    fun checkNonNegative(n: Int, name: String) {
        if (n < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $n")
        }
    }

    fun hexToBytes(hexString: String): ByteArray {
        // Character.digit accepts either case, so "0aFF" yields the bytes 10 and -1. An empty
        // string gives an empty array.
        require(hexString.length % 2 == 0) { "Expected a string of even length" }
        val length = hexString.length
        val result = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            val digit1 = Character.digit(hexString[i], 16)
            val digit2 = Character.digit(hexString[i + 1], 16)
            require(!(digit1 == -1 || digit2 == -1)) { "input is not hexadecimal" }
            result[i / 2] = (digit1 * 0x10 + digit2).toByte()
        }
        return result
    }

    fun bytesToHex(data: ByteArray): String {
        val alphabet = "0123456789abcdef"
        val sb = StringBuilder(2 * data.size)
        data.forEach { byte ->
            val b = byte.toInt() and 0xFF
            sb.append(alphabet[b / 16])
            sb.append(alphabet[b % 16])
        }
        return sb.toString()
    }

    fun Iterable<*>.lastElement(): Any? = when (this) {
        is List -> {
            if (isEmpty()) throw NoSuchElementException()
            ListUtils.elementFromEnd(1, this)
        }

        else -> {
            val iterator = iterator()
            var last = iterator.next()

            while (iterator.hasNext()) {
                last = iterator.next()
            }

            last
        }
    }

    fun packTwoBytes(a: Int, b: Int): Int {
        // Bytes are signed: -12 is 0xF4, the highest valid lead byte, and -65 is 0xBF, the top of
        // the continuation range. For a = -30 (0xE2) and b = -128 (0x80) the result is 32738,
        // distinct from the -1 failure value.
        return if (a <= -12 && b <= -65) {
            a xor (b shl 8)
        } else {
            -1
        }
    }

    fun decodeUtf8Tail(bytes: ByteArray, index: Int, limit: Int): Int {
        val byteValue = bytes[index - 1]
        // index points just past the lead byte, so limit - index counts the bytes available after
        // it. Callers only reach this with 0, 1 or 2, and any other count throws AssertionError.
        return when (limit - index) {
            0 -> {
                if (byteValue <= -12) {
                    return byteValue.toInt()
                } else {
                    -1
                }
            }

            1 -> packTwoBytes(byteValue.toInt(), bytes[index].toInt())
            2 -> {
                val byte2 = bytes[index]
                val byte3 = bytes[index + 1]
                if (byteValue <= -12 && byte2 <= -65 && byte3 <= -65) {
                    byteValue.toInt() xor (byte2.toInt() shl 8) xor (byte3.toInt() shl 16)
                } else {
                    -1
                }
            }

            else -> throw AssertionError()
        }
    }

    // Returns 0 for well-formed input, -1 for malformed input, or the state of an incomplete trailing sequence
    fun validateUtf8(bytes: ByteArray, start: Int, limit: Int): Int {
        var index = start
        var byteValue: Int

        // Skip ASCII bytes
        while (index < limit && bytes[index] >= 0) {
            index++
        }
        // If all bytes were ASCII
        if (index >= limit) {
            return 0
        }
        while (index < limit) {
            byteValue = bytes[index++].toInt()
            if (byteValue >= 0) {
                continue
            } else if (byteValue < -32) { // Two-byte sequence
                if (index >= limit) {
                    return byteValue
                } else if (byteValue >= -62 && bytes[index++] <= -65) {
                    continue
                }
            } else if (byteValue < -16) { // Three-byte sequence
                if (index >= limit - 1) {
                    return decodeUtf8Tail(bytes, index, limit)
                } else {
                    val byte2 = bytes[index++].toInt()
                    // After lead 0xE0 (-32) the second byte must be at least 0xA0, which rejects
                    // overlong forms. After 0xED (-19) it must be below 0xA0, which excludes
                    // surrogates.
                    if (byte2 <= -65
                        && ((byteValue != -32) || byte2 >= -96)
                        && ((byteValue != -19) || byte2 < -96)
                    ) {
                        if (bytes[index++] <= -65) {
                            continue
                        }
                    }
                }
            } else { // Four-byte sequence
                if (index >= limit - 2) {
                    return decodeUtf8Tail(bytes, index, limit)
                } else {
                    val byte2 = bytes[index++].toInt();
                    if (byte2 <= -65
                        && (((byteValue shl 28) + (byte2 + 112)) shr 30) == 0
                    ) {
                        val byte3 = bytes[index++].toInt();
                        if (byte3 <= -65) {
                            if (bytes[index++] <= -65) {
                                continue
                            }
                        }
                    }
                }
            }
            return -1
        }
        return 0
    }

    fun <T> MutableList<T>.removeIfInRange(p: Predicate<T>, start: Int, end: Int) {
        // Walks backwards so removals do not shift indices still to be visited. The tail after end
        // is filtered first, so the range start..end-1 keeps its positions. With six elements,
        // start 1 and end 3, indices 5 and 4 are tested, 2 and 1 are removed, and 0 and 3 are
        // kept.
        for (i in size - 1 downTo end + 1) {
            if (p.apply(get(i))) {
                removeAt(i)
            }
        }

        for (i in end - 1 downTo start) {
            removeAt(i)
        }
    }


    fun clearSharedSession() {
        try {
            // Any exception, from the lookup or from clearing, is swallowed. If the lookup failed,
            // the field stays null and the lookup runs again on the next call.
            if (sharedSessionRepository == null) {
                sharedSessionRepository =
                    FirebaseAppProvider.getInstance().get(SessionStore::class.java).sharedSessionRepository
            }

            sharedSessionRepository.let {
                if (it?.isSessionActive() == true)
                    sharedSessionRepository?.clearSession()
            }
        } catch (e: Exception) {
        }
    }

}
