package com.unity3d.scar.adapter.common

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import at.p
import callbacks.ActivityCallback
import descriptors.t0_2
import directions.PublicIdDirections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance
import mapping.NavDirectionsMapper
import navparams.PublicIdParams
import uu.b0_2
import uu.e0_2
import uu.e1_2
import uu.g1_2
import uu.h1_2
import uu.j0_2
import uu.z0_2

/**
 * The companion holds static helpers; the instance members implement ActivityCallback and
 * NavDirectionsMapper.
 */
class i : ActivityCallback, NavDirectionsMapper
{
    companion object
    {
        @JvmStatic
        fun childOf(parent: du.c_2, name: String): du.c_2
        {
            val segment = du.e.g(name)
            return parent.a(segment)
        }

        /**
         * Sums the penalty for runs of five or more equal cells along each row (horizontal) or
         * column: a run of length n costs n - 2.
         */
        @JvmStatic
        fun runLengthPenalty(board: o8.b_2, horizontal: Boolean): Int
        {
            var runPenalty = 0
            var numLines = board.b
            var lineLength = board.c
            if (horizontal)
            {
                // Swaps the two counts so that numLines always bounds the first index used below.
                numLines = lineLength.also { lineLength = numLines }
            }
            for (i in 0 until numLines)
            {
                // The -1 start means the first cell always leaves runLength at 1, whichever branch
                // it takes.
                var prevBit: Byte = -1
                var runLength = 0
                for (j in 0 until lineLength)
                {
                    val bit = if (horizontal) board.a[i][j] else board.a[j][i]
                    if (bit.toInt() == prevBit.toInt())
                    {
                        runLength++
                    } else
                    {
                        if (runLength >= 5)
                        {
                            // Example: a run of 7 equal cells adds 7 - 5 + 3 = 5; runs of 4 or
                            // fewer add nothing.
                            runPenalty += runLength - 5 + 3
                        }
                        runLength = 1
                        prevBit = bit
                    }
                }
                // A run that reaches the end of a line has no later differing cell to close it, so
                // it is counted here.
                if (runLength >= 5)
                {
                    runPenalty += runLength - 5 + 3
                }
            }
            return runPenalty
        }

        /** Scrambles a hash code by multiplying, rotating and multiplying again. */
        @JvmStatic
        fun mixHashCode(currentHashCode: Int): Int
        {
            return Integer.rotateLeft(currentHashCode * -862048943, 15) * 461845907
        }

        @JvmStatic
        fun hashOf(any: Any?): Int
        {
            // A null input hashes as 0 before mixing.
            val objRemoved = any?.hashCode() ?: 0
            return mixHashCode(objRemoved)
        }

        @JvmStatic
        fun checkNoNullElements(arrayLength: Int, arr: Array<out Any?>)
        {
            // Only the first arrayLength elements are checked; an arrayLength larger than the
            // array throws ArrayIndexOutOfBoundsException.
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
            // Zero passes; only negative values throw.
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
            if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }

        @JvmStatic
        fun hasNonNullableBound(type: e0_2): Boolean
        {
            val declaration = type.F0().k()
            if (declaration != null)
            {
                if (gu.g_2.b(declaration))
                {
                    if (gu.g_2.e(declaration) &&
                        DescriptorUtilsKt.g(declaration as ct.b_2) != p.h
                    )
                    {
                        return true
                    }
                }

                if (gu.g_2.g(type)) { return true }
            }

            // If nothing above returned true and the declaration is a t0_2, the answer comes
            // recursively from zu.c_2.f of that parameter.
            val parameters = type.F0().k()
            val typeParameter = parameters as? t0_2
            return typeParameter != null && hasNonNullableBound(zu.c_2.f(typeParameter))
        }

        @JvmStatic
        fun projectTypeArgument(typeArgument: e1_2, parameter: t0_2?): e1_2
        {
            // With no parameter, or an invariant argument, the argument is returned unchanged.
            if (parameter == null || typeArgument.b() == Variance.INVARIANT)
            {
                return typeArgument
            }
            if (parameter.t() == typeArgument.b())
            {
                if (typeArgument.a()) {
                    // When typeArgument.a() is true, the type is not read here but inside the lazy
                    // j0_2.
                    val lazyType = j0_2(LockBasedStorageManager.e) {
                        typeArgument.getType()
                    }
                    return g1_2(lazyType)
                }
                return g1_2(typeArgument.getType())
            } else {
                val fallbackNullness = hu.c_2(typeArgument)
                return g1_2(hu.a_2(typeArgument, fallbackNullness, false, z0_2.c))
            }
        }

        @JvmStatic
        fun replaceTypeArguments(type: h1_2): h1_2
        {
            if (type is b0_2)
            {
                val parameters = type.b
                val arguments = type.c
                // zip stops at the shorter list, so arguments beyond the parameter count, or the
                // reverse, are dropped.
                val typeParAndArgs = arguments.zip(parameters)
                val typeArguments = typeParAndArgs.map { projectTypeArgument(it.first, it.second) }
                    .toTypedArray()

                return b0_2(
                    parameters,
                    typeArguments,
                    true
                )
            }
            // Types other than b0_2 go to hu.d_2 unchanged.
            return hu.d_2(type)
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
                // A null argument prints as "null".
                args[i] = if (anyObject == null) {
                    "null"}
                else {
                    try
                    {
                        // A throwing toString does not fail the call: the argument becomes
                        // "<Class@hash threw ExceptionClass>" and the exception is logged.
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


            // The capacity allows about 16 characters per argument; StringBuilder grows if that is
            // too small.
            var builder =
                StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i=0
            while (i < args.size)
            {
                // Only a literal "%s" is a placeholder; any other % sequence is copied as it
                // stands.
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
            // Placeholders left over after the arguments run out stay in the output literally,
            // e.g. ("a%sb%s", 1) gives "a1b%s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size)
            {
                // Example: ("%s + %s", 1, 2, 3) gives "1 + 2 [3]".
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
            // A zero delay still queues the runnable, so it runs later even when called on the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0)
        }
    }

    override fun onActivityAttached(activity: FragmentActivity) {
    }

    override fun toDirections(value: Any): NavDirections {
        // Any value that is not a PublicIdParams throws ClassCastException.
        val params = value as PublicIdParams
        return PublicIdDirections(params.publicId)
    }
}
