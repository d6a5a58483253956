/*
 * Converts PurchaseRequest to and from JSON with the keys app_guid, install_guid and purchase. The
 * purchase value is a nested object handled by the adapter Moshi supplies for PurchaseInfoSt. All
 * three fields are required: fromJson collects them in any order, skips unknown keys and throws if
 * any is null or absent, while toJson writes them in a fixed order.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter that reads and writes [PurchaseRequest] */
public class PurchaseRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseRequest>() {
    /**
     * Indexes 0 to 2 here are what the when in fromJson matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("app_guid", "install_guid", "purchase")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appGuid")

    /**
     * Handles the nested purchase object in both directions.
     */
    private val purchaseInfoStAdapter: JsonAdapter<PurchaseInfoSt> =
        moshi.adapter(PurchaseInfoSt::class.java, emptySet(), "purchase")

    override fun fromJson(reader: JsonReader): PurchaseRequest {
        var appGuid: String? = null
        var installGuid: String? = null
        var purchase: PurchaseInfoSt? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appGuid", "app_guid", reader)
                1 -> installGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installGuid", "install_guid", reader)
                // An explicit null purchase throws at once rather than at construction.
                2 -> purchase = purchaseInfoStAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchase", "purchase", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw only after the whole object is read; for example,
        // {"app_guid":"a","install_guid":"b"} fails naming purchase.
        return PurchaseRequest(
            appGuid = appGuid ?: throw Util.missingProperty("appGuid", "app_guid", reader),
            installGuid = installGuid ?: throw Util.missingProperty("installGuid", "install_guid", reader),
            purchase = purchase ?: throw Util.missingProperty("purchase", "purchase", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseRequest?) {
        // Not null-safe: writing null needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_guid")
        stringAdapter.toJson(writer, value.appGuid)
        writer.name("install_guid")
        stringAdapter.toJson(writer, value.installGuid)
        writer.name("purchase")
        purchaseInfoStAdapter.toJson(writer, value.purchase)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseRequest)"
}
