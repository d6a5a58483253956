/*
 * Groups stateless static helpers in the companion: hash scrambling, argument checks that throw on
 * bad input, lenient "%s" formatting, and posting work to the main looper. hashOf feeds
 * mixHashCode; the other helpers stand alone. The instance side acts as an activity callback that
 * ignores the attached activity, and as a mapper that turns ProfileArgs into a ChatAction.
 */
package com.unity3d.scar.adapter.common

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import callbacks.ActivityCallback
import app.navigation3.ChatAction
import java.util.logging.Level
import java.util.logging.Logger
import mapping.NavDirectionsMapper
import navigation4.ProfileArgs

class i : ActivityCallback, NavDirectionsMapper<ProfileArgs>
{
    companion object
    {
        /** Scrambles a hash code by multiplying, rotating and multiplying again. */
        @JvmStatic
        fun mixHashCode(currentHashCode: Int): Int
        {
            // Int multiplication wraps on overflow, so every input gives a defined result. Zero
            // stays zero, since both products and the rotation of 0 are 0.
            return Integer.rotateLeft(currentHashCode * -862048943, 15) * 461845907
        }

        @JvmStatic
        fun hashOf(any: Any?): Int
        {
            // A null argument hashes like 0, so hashOf(null) returns mixHashCode(0), which is 0.
            val objRemoved = any?.hashCode() ?: 0
            return mixHashCode(objRemoved)
        }

        @JvmStatic
        fun checkNoNullElements(arrayLength: Int, arr: Array<out Any?>)
        {
            // Only the first arrayLength entries are checked. For [a, null], a length of 2 throws
            // "at index 1" and a length of 1 passes. A length above arr.size throws
            // ArrayIndexOutOfBoundsException.
            for (i in 0 until arrayLength)
            {
                if (arr[i] == null)
                {
                    throw NullPointerException("at index $i")
                }
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Long, valueName: String)
        {
            // Zero passes, while checkNonNegative(-1, "count") throws with the message "count (-1)
            // must be >= 0".
            if (value < 0) throw IllegalArgumentException("$valueName ($value) must be >= 0")
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String)
        {
            if (reference == null) throw NullPointerException(errorMessage)
        }

        @JvmStatic
        fun checkRoundingNeeded(condition: Boolean)
        {
            // Throws when condition is false and returns without effect when it is true.
            if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }

        @JvmStatic
        fun formatLenient(template: String, vararg args: Any?): String
        {
            // The caller's array is rewritten in place with the string form of each argument.
            @Suppress("UNCHECKED_CAST")
            val args = args as Array<Any?>
            var anyObject: Any?
            for (i in args.indices)
            {
                anyObject = args[i]
                args[i] = if (anyObject == null) {
                    "null"}
                else {
                    try
                    {
                        // Only Exception is caught, so an Error from toString propagates. A
                        // failing toString is logged at WARNING and replaced by text of the form
                        // "<ClassName@hexHash threw ExceptionClassName>".
                        anyObject.toString()
                    }
                    catch (e: Exception)
                    {
                        val objectToString =
                            anyObject.javaClass.name + '@' + Integer.toHexString(
                                System.identityHashCode(anyObject)
                            )

                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        StringBuilder().apply {
                            append('<')
                            append(objectToString)
                            append(" threw ")
                            append(e.javaClass.name)
                            append('>')
                        }.toString()
                    }
                }
            }


            // The capacity is only a starting size of 16 characters per argument; the builder
            // grows as needed.
            var builder =
                StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i=0
            // Each argument fills the next "%s" in order. formatLenient("%s and %s", 1) gives "1
            // and %s": the second placeholder has no argument, so the rest of the template is
            // copied as is.
            while (i < args.size)
            {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1)
                {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size)
            {
                // For example, formatLenient("%s", 1, 2) gives "1 [2]", and a template with no
                // placeholder and arguments (1, 2) gets " [1, 2]" appended.
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size)
                {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable)
        {
            // A zero delay still queues the runnable on the main looper, so it runs on a later
            // pass of the loop rather than inline, even when called from the main thread.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0)
        }
    }

    override fun onActivityAttached(activity: FragmentActivity) {
    }

    override fun toDirections(value: ProfileArgs): NavDirections {
        // Only publicId is carried from the arguments into the ChatAction.
        return ChatAction(value.publicId)
    }
}
