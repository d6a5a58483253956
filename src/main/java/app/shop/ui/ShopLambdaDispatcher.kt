package app.shop.ui

import androidx.compose.foundation.d0_2
import androidx.compose.foundation.i0_2
import androidx.compose.foundation.lazy.LazyListScope

import basic.BasicComponent
import basic.BasicDependencies
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopItem
import app.account2.CachedProvider
import factories.PairFactory
import factories.SingleFactory
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import logging.Logger
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import paired.PairedComponent
import paired.PairedDependencies
import plain.PlainComponent
import plaindeps.PlainDependencies
import serialization.DeferredDescriptor
import simple.SimpleComponent
import simple.SimpleDependencies
import single.SingleComponent
import single.SingleDependencies
import standalone.StandaloneComponent
import standalone.StandaloneDependencies

/** Single-argument lambda whose body is chosen by [kind]. */
class ShopLambdaDispatcher(private val kind: Int) : (Any?) -> Any? {

    /**
     * Each kind expects one argument type. A mismatched argument throws ClassCastException at the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Lazy list key: the item's id.
        0 -> (arg as ShopItem).id
        1 -> {
            (arg as LazyListScope).items(4, itemContent = ShopComposables.placeholder)
            Unit
        }
        2 -> {
            // The error is logged and Unit returned, so the failure goes no further. Kinds 9, 10
            // and 12 do the same.
            Logger.instance.error(arg as Throwable, "Could not load ad")
            Unit
        }
        // Each call returns a fresh iterator over the sequence.
        3 -> (arg as Sequence<*>).iterator()
        4 -> {
            // Indents a line by four spaces; blank lines shorter than the indent become the indent.
            var line = arg as String
            if (line.isBlank()) {
                // "" or "  " become four spaces. A blank line already four or more characters long
                // is kept unchanged.
                if (line.length < 4) {
                    line = "    "
                }
            } else {
                // "ab" becomes "    ab".
                line = "    " + line
            }
            line
        }
        5 -> BasicComponent(arg as BasicDependencies)
        6 -> {
            val kClass = arg as KClass<Any>
            // The polymorphic fallback applies only to interfaces. Other classes without a
            // serializer give null.
            kClass.serializerOrNull()
                ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
        }
        7 -> ResourceFileSystem.a(arg as ZipEntry)
        8 -> {
            // The cast only checks the argument type. The component is built without it.
            arg as StandaloneDependencies
            StandaloneComponent()
        }
        9 -> {
            Logger.instance.error(arg as Throwable, "Could not logout")
            Unit
        }
        10 -> {
            Logger.instance.error(arg as Throwable, "Could not load next page")
            Unit
        }
        11 -> {
            arg as ClassSerialDescriptorBuilder
            Unit
        }
        12 -> {
            Logger.instance.error(arg as Throwable, "Could not update profiles")
            Unit
        }
        13 -> {
            val dependencies = arg as PairedDependencies
            val component = PairedComponent()
            val first = PairedComponent.FirstProvider(dependencies)
            val second = PairedComponent.SecondProvider(dependencies)
            component.mainProvider = CachedProvider.of(PairFactory(first, second, 6))
            component
        }
        14 -> {
            val dependencies = arg as SingleDependencies
            val component = SingleComponent()
            val provider = SingleComponent.DependencyProvider(dependencies)
            component.mainProvider = CachedProvider.of(SingleFactory(provider, 8))
            component
        }
        15 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            // Element indices follow the order added here, 0 for JsonPrimitive through 4 for
            // JsonArray.
            builder.element("JsonPrimitive", DeferredDescriptor(androidx.compose.foundation.gestures.c_2(15)))
            builder.element("JsonNull", DeferredDescriptor(androidx.compose.foundation.text.h(14)))
            builder.element("JsonLiteral", DeferredDescriptor(i0_2(10)))
            builder.element("JsonObject", DeferredDescriptor(androidx.compose.foundation.content.internal.a_2(14)))
            builder.element("JsonArray", DeferredDescriptor(d0_2(11)))
            Unit
        }
        // Any kind outside 0 to 16 builds a PlainComponent.
        16 -> SimpleComponent(arg as SimpleDependencies)
        else -> PlainComponent(arg as PlainDependencies)
    }
}
