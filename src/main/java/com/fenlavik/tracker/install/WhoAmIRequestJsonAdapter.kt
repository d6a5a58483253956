/*
 * Reads and writes WhoAmIRequest as a JSON object with a single install_guid key. Parsing ignores
 * any other key and does not fail on a missing or null GUID, which simply stays null. Writing
 * hands the GUID to the String? adapter even when it is null.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WhoAmIRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WhoAmIRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("install_guid")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "installGuid")

    /**
     * An empty object {} yields WhoAmIRequest(installGuid = null), and a repeated install_guid
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): WhoAmIRequest {
        var installGuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> installGuid = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WhoAmIRequest(
            installGuid = installGuid,
        )
    }

    override fun toJson(writer: JsonWriter, value: WhoAmIRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("install_guid")
        stringAdapter.toJson(writer, value.installGuid)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact result length: 21 prefix characters, 13 for the type name
     * and 1 parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("WhoAmIRequest").append(')')
        }
}
