/*
 * Converts purchase records between JSON and PurchaseInfoSt. Reading walks the object once,
 * matches each name against a fixed option list and keeps each value in a nullable local. The
 * record is built only after the whole object has been read, so an absent field fails at the end
 * rather than partway through. Writing emits all eight fields in a fixed order. Both directions
 * use per-type adapters that the constructor gets once from Moshi.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter that reads and writes [PurchaseInfoSt] */
@OptIn(ExperimentalStdlibApi::class)
class PurchaseInfoStJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseInfoSt>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with branches 0 to 7 in fromJson; reordering one without the other would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchase_type", "order_id", "product_id", "purchase_time", "purchase_state", "purchase_token", "acknowledged", "auto_renewing")

    /**
     * One String adapter is shared by all four text fields: purchaseType, orderId, productId and
     * purchaseToken.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "purchaseType")

    /**
     * The Long adapter is obtained for the primitive type, so purchase_time is read and written as
     * a plain JSON number.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "purchaseTime")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "purchaseState")

    /**
     * Shared by both boolean fields, acknowledged and auto_renewing.
     */
    private val boolAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "acknowledged")

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseInfoSt)"

    /**
     * Every field starts as null so that, after the loop, a name never seen can be told apart from
     * one that was read.
     */
    override fun fromJson(reader: JsonReader): PurchaseInfoSt {
        // @formatter:off
        var purchaseType: String? = null
        var orderId: String? = null
        var productId: String? = null
        var purchaseTime: Long? = null
        var purchaseState: Int? = null
        var purchaseToken: String? = null
        var acknowledged: Boolean? = null
        var autoRenewing: Boolean? = null
        // @formatter:on

        reader.beginObject()
        // Names may arrive in any order; if a name repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known field fails at once through unexpectedNull,
                // because no property of PurchaseInfoSt is nullable.
                0 -> purchaseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseType", "purchase_type", reader)
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                3 -> purchaseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseTime", "purchase_time", reader)
                4 -> purchaseState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseState", "purchase_state", reader)
                5 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken", "purchase_token", reader)
                6 -> acknowledged = boolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledged", "acknowledged", reader)
                7 -> autoRenewing = boolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRenewing", "auto_renewing", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, so extra
                    // fields sent by the backend do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader ends positioned just after this object.
        reader.endObject()

        // Any field never seen throws missingProperty here, checked in the order written; for
        // example an object holding only order_id fails on purchase_type first.
        return PurchaseInfoSt(
            purchaseType = purchaseType ?: throw Util.missingProperty("purchaseType", "purchase_type",
                reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchase_time",
                reader),
            purchaseState = purchaseState ?: throw Util.missingProperty("purchaseState", "purchase_state",
                reader),
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchase_token",
                reader),
            acknowledged = acknowledged ?: throw Util.missingProperty("acknowledged", "acknowledged",
                reader),
            autoRenewing = autoRenewing ?: throw Util.missingProperty("autoRenewing", "auto_renewing",
                reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PurchaseInfoSt?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are always written, in this order; fromJson accepts any order, so the
        // order only affects the output text.
        writer.beginObject()
        writer.name("purchase_type")
        stringAdapter.toJson(writer, value_.purchaseType)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("purchase_time")
        longAdapter.toJson(writer, value_.purchaseTime)
        writer.name("purchase_state")
        intAdapter.toJson(writer, value_.purchaseState)
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("acknowledged")
        boolAdapter.toJson(writer, value_.acknowledged)
        writer.name("auto_renewing")
        boolAdapter.toJson(writer, value_.autoRenewing)
        writer.endObject()
    }
}
