/*
 * Stateless singleton of unrelated helpers: argument checks that throw on bad indexes, ranges or
 * null results, a one-bit left shift of a 16-byte block, a C-style escaper for ByteString
 * contents, factories for navigation directions, and a stack-trace filter that caps traces at 1024
 * frames. No method keeps state between calls, so they can be used in any order.
 */
package app.core

import androidx.navigation.NavDirections
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import app.navigation3.ConfirmEmailAction
import app.navigation3.ProfileAction
import app.navigation3.ToShopFragmentDirections
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import mapping.NavDirectionsMapper
import navigation4.ProfileScreenProviderParam

object TraceUtils : StackTraceFilter, NavDirectionsMapper<Any?> {
    /**
     * Returns true at the first char whose code is 128 or above or that Character.isLetter
     * accepts; ASCII digits, punctuation and whitespace don't count, and an empty string gives
     * false.
     */
    fun hasLetterOrNonAscii(s: String): Boolean {
        var i = 0
        while (i < s.length) {
            val c = s[i]
            if (c.code >= 128 || Character.isLetter(c)) {
                return true
            }

            i++
        }

        return false
    }

    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun <T> checkNotNullComponent(value: T?): T {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }
        return value
    }

    @JvmStatic
    fun <T> checkNotNullProvided(value: T?): T {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return value
    }

    /**
     * Unlike checkIndex, index == size passes here, so the position just past the last element is
     * accepted; size 3 allows 0 to 3.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        // Bounds are checked first, so fromIndex -1 with toIndex -5 throws
        // IndexOutOfBoundsException, while 5 to 3 with size 10 reaches this check and throws
        // IllegalArgumentException; fromIndex == toIndex is an allowed empty range.
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }

    }

    fun doubleBlock(value: ByteArray): ByteArray {
        require(value.size == 16) { "value must be a block." }

        val out = ByteArray(16)
        // left shift value by one
        for (i in 0 until 16) {
            // Each output byte takes its own low seven bits shifted up, and for bytes 0 to 14 the
            // top bit of the next byte moves into bit 0, so the 128 bits shift left as one
            // big-endian number.
            out[i] = (value[i].toInt() shl 1 and 0xfe).toByte()
            if (i < 15) {
                out[i] = (out[i].toInt() or (value[i + 1].toInt() shr 7 and 0x01)).toByte()
            }
        }
        // toInt sign-extends, so shr 7 gives all ones when the top bit of byte 0 was set and 0
        // otherwise; the bit shifted out of the block decides whether 0x87 is xored into the last
        // byte.
        out[15] = (out[15].toInt() xor (value[0].toInt() shr 7 and 0x87)).toByte()
        return out
    }

    fun escapeBytes(input: ByteString): String {
        val builder = StringBuilder(input.size())
        for (i in 0 until input.size()) {
            val b = input.byteAt(i).toInt()
            when (b) {
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                else -> if (b in 32..126) {
                    builder.append(b.toChar())
                } else {
                    // Three-digit octal escape
                    builder.append('\\')
                    // Signed bytes are masked down to their low bits, so byte 0xFF (b = -1) yields
                    // \377 and byte 0 yields \000; all three digits are always written.
                    builder.append(((b ushr 6 and 3) + 48).toChar())
                    builder.append(((b ushr 3 and 7) + 48).toChar())
                    builder.append(((b and 7) + 48).toChar())
                }
            }
        }
        return builder.toString()
    }

    fun createDefaultEntry() = ConfirmEmailAction(0)

    fun createButtonState(publicId: String, buttonMode: ProfileButtonMode) =
        ProfileAction(publicId, buttonMode)

    /**
     * Bits of [defaultsMask] select default values: 2 for [isToolbarMode],
     * 4 for [scrollToSpecialOffer], 8 for the last flag.
     */
    fun createOfferState(isToolbarMode: Boolean, scrollToSpecialOffer: SpecialOffer?,
                         defaultsMask: Int): ToShopFragmentDirections {
        val toolbarMode = if ((defaultsMask and 2) != 0) true else isToolbarMode
        val offer = if ((defaultsMask and 4) != 0) null else scrollToSpecialOffer
        // The first argument is always false; mask 12 keeps isToolbarMode as given, forces the
        // offer to null and makes the last flag false.
        return ToShopFragmentDirections(false, toolbarMode, offer, (defaultsMask and 8) == 0)
    }

    fun getOverriddenMembers(node: Any?): Iterable<Any?> {
        // A null node, or a null result, yields an empty list.
        return  (node as CallableMemberDescriptor?)?.overriddenDescriptors ?: emptyList()
    }

    override fun toDirections(params: Any?): NavDirections {
        val p1 =  params as ProfileScreenProviderParam
        return TraceUtils.createButtonState(p1.publicId, p1.buttonMode)
    }

    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }

        // Keep the first 512 and the last 512 frames.
        val filtered: Array<StackTraceElement?> = arrayOfNulls(1024)
        System.arraycopy(elements, 0, filtered, 0, 1024 / 2)
        System.arraycopy(
            elements, elements.size - 1024 / 2,
            filtered, 1024 / 2, 1024 / 2
        )
        // For 2000 frames this keeps indexes 0 to 511 and 1488 to 1999; the two copies fill all
        // 1024 slots, so requireNoNulls finds no null and only changes the array type.
        return filtered.requireNoNulls()
    }
}
