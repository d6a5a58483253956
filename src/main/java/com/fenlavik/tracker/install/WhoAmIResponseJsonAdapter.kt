/*
 * Converts WhoAmIResponse to and from JSON in the same way as the install response adapter, but
 * without the GUID, integer id and audience fields. Three adapters resolved at construction cover
 * the seven fields, and the Int? adapter is shared by four of them. Reading collects values into
 * locals and builds the response once the object ends. Writing emits every key in the order of the
 * options list.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WhoAmIResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WhoAmIResponse>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are numbered
     * to match, so reordering keys here without renumbering those branches puts values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "source_id",
            "campaign_id", "tenjin", "tenjin_duration_hours", "amplitude",
            "amplitude_duration_hours")

    /**
     * Resolved for primitive boolean, unlike booleanNullableAdapter, which uses the boxed type so
     * that null is allowed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val intNullableAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sourceId")

    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tenjin")

    /**
     * For example, {"success":false,"source_id":7,"extra":[1]} gives success false and sourceId 7,
     * leaves the other five fields null, and skips the extra key together with its array.
     */
    public override fun fromJson(reader: JsonReader): WhoAmIResponse {
        var success: Boolean? = null
        var sourceId: Int? = null
        var campaignId: Int? = null
        var tenjin: Boolean? = null
        var tenjinDurationHours: Int? = null
        var amplitude: Boolean? = null
        var amplitudeDurationHours: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)

                1 -> sourceId = intNullableAdapter.fromJson(reader)
                2 -> campaignId = intNullableAdapter.fromJson(reader)
                3 -> tenjin = booleanNullableAdapter.fromJson(reader)
                4 -> tenjinDurationHours = intNullableAdapter.fromJson(reader)
                5 -> amplitude = booleanNullableAdapter.fromJson(reader)
                6 -> amplitudeDurationHours = intNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested array or object in full, which keeps the reader
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing success key is reported here as missingProperty, only after the whole object
        // has been consumed.
        return WhoAmIResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            sourceId = sourceId,
            campaignId = campaignId,
            tenjin = tenjin,
            tenjinDurationHours = tenjinDurationHours,
            amplitude = amplitude,
            amplitudeDurationHours = amplitudeDurationHours
        )
    }

    /**
     * Null values still pass through their adapters, and with serializeNulls off the writer drops
     * those key-value pairs.
     */
    public override fun toJson(writer: JsonWriter, value: WhoAmIResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("source_id")
        intNullableAdapter.toJson(writer, value.sourceId)
        writer.name("campaign_id")
        intNullableAdapter.toJson(writer, value.campaignId)
        writer.name("tenjin")
        booleanNullableAdapter.toJson(writer, value.tenjin)
        writer.name("tenjin_duration_hours")
        intNullableAdapter.toJson(writer, value.tenjinDurationHours)
        writer.name("amplitude")
        booleanNullableAdapter.toJson(writer, value.amplitude)
        writer.name("amplitude_duration_hours")
        intNullableAdapter.toJson(writer, value.amplitudeDurationHours)
        writer.endObject()
    }

    /**
     * The capacity of 36 equals the output length: 21 prefix characters, 14 for the type name and
     * 1 parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("WhoAmIResponse").append(')')
        }
}
