/*
 * Reads and writes GooglePlayData as a JSON object through Moshi. Each key is matched to a slot
 * index through a prebuilt options table, and each value is handed to a nullable String or Long
 * adapter taken from the Moshi instance. Reading accepts missing, null and unknown keys. Writing
 * emits the three keys in a fixed order.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GooglePlayDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePlayData>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson: 0 is
     * referrer, 1 is referrer_click_time and 2 is install_begin_time. Reordering one side without
     * the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referrer",
            "referrer_click_time", "install_begin_time")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "referrer")

    /**
     * One boxed Long adapter serves both timestamps; javaObjectType requests the boxed type so a
     * JSON null can come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "referrerClickTime")

    override fun fromJson(reader: JsonReader): GooglePlayData {
        // Slots start as null, so any key absent from the input stays null in the result.
        var referrer: String? = null
        var referrerClickTime: Long? = null
        var installBeginTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, which the last branch consumes
            // together with its value.
            when (reader.selectName(options)) {
                0 -> referrer = nullableStringAdapter.fromJson(reader)
                1 -> referrerClickTime = nullableLongAdapter.fromJson(reader)
                2 -> installBeginTime = nullableLongAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the value read last wins.
        return GooglePlayData(
                referrer = referrer,
                referrerClickTime = referrerClickTime,
                installBeginTime = installBeginTime
                )
    }

    override fun toJson(writer: JsonWriter, value: GooglePlayData?) {
        // A null value is rejected here; callers that must write null wrap the adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value.referrer)
        writer.name("referrer_click_time")
        nullableLongAdapter.toJson(writer, value.referrerClickTime)
        writer.name("install_begin_time")
        nullableLongAdapter.toJson(writer, value.installBeginTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GooglePlayData)"
}
