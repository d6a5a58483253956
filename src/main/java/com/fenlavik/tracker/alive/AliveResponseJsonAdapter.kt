/*
 * Converts AliveResponse to and from {"success": bool}. The one field is required, so a reply that
 * lacks it or holds null fails rather than defaulting to false.
 */
package com.fenlavik.tracker.alive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter that reads and writes [AliveResponse] */
public class AliveResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AliveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): AliveResponse {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for success throws at once; a repeated key keeps its last
                // value.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Any other key is skipped with its value, so {"success":true,"message":"ok"}
                    // still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reply with no success key at all throws here, after the object has been read.
        return AliveResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AliveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AliveResponse)"
}
