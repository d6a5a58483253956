/*
 * Reads and writes DeviceData as a flat JSON object of thirteen keys, using Moshi's streaming API.
 * It takes one String adapter and one Int adapter from the Moshi instance at construction and
 * reuses them for every field of that type. fromJson collects values into locals by matching key
 * indices and builds DeviceData once the object ends. toJson emits the keys in the same fixed
 * order as the option table.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeviceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceData>() {
    /**
     * Positions 0 to 12 here must match the when branches in fromJson; for example,
     * "screen_height" at index 8 fills screenHeight.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id",
            "os", "os_version", "sdk_version", "brand", "model", "locale", "screen_width",
            "screen_height", "useragent", "time_zone_offset", "operator", "google_aid")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deviceId")

    /**
     * The boxed Int type gives a null-tolerant adapter, so a JSON null for a field such as
     * timeZoneOffset reads back as null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sdkVersion")

    /**
     * Any key left out of the input keeps its null default, so {} yields a DeviceData with all
     * thirteen fields null; a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): DeviceData {
        var deviceId: String? = null
        var os: String? = null
        var osVersion: String? = null
        var sdkVersion: Int? = null
        var brand: String? = null
        var model: String? = null
        var locale: String? = null
        var screenWidth: Int? = null
        var screenHeight: Int? = null
        var useragent: String? = null
        var timeZoneOffset: Int? = null
        var operator: String? = null
        var googleAid: String? = null
        // beginObject throws if the next token is not an object, so a JSON array or string fails
        // here instead of returning defaults.
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Skipping both the name and its value means an unrecognised key, even one
                    // holding a nested object, cannot derail the loop.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deviceId = stringAdapter.fromJson(reader)
                1 -> os = stringAdapter.fromJson(reader)
                2 -> osVersion = stringAdapter.fromJson(reader)
                3 -> sdkVersion = intAdapter.fromJson(reader)
                4 -> brand = stringAdapter.fromJson(reader)
                5 -> model = stringAdapter.fromJson(reader)
                6 -> locale = stringAdapter.fromJson(reader)
                7 -> screenWidth = intAdapter.fromJson(reader)
                8 -> screenHeight = intAdapter.fromJson(reader)
                9 -> useragent = stringAdapter.fromJson(reader)
                10 -> timeZoneOffset = intAdapter.fromJson(reader)
                11 -> operator = stringAdapter.fromJson(reader)
                12 -> googleAid = stringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace and leaves the reader just past this object for any
        // enclosing caller.
        reader.endObject()
        return DeviceData(
                deviceId = deviceId,
                os = os,
                osVersion = osVersion,
                sdkVersion = sdkVersion,
                brand = brand,
                model = model,
                locale = locale,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                useragent = useragent,
                timeZoneOffset = timeZoneOffset,
                operator = operator,
                googleAid = googleAid
            )
    }

    override fun toJson(writer: JsonWriter, value: DeviceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen names are emitted even for null values; when the writer's serializeNulls is
        // off, Moshi drops those name and null pairs.
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("os")
        stringAdapter.toJson(writer, value.os)
        writer.name("os_version")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("sdk_version")
        intAdapter.toJson(writer, value.sdkVersion)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("screen_width")
        intAdapter.toJson(writer, value.screenWidth)
        writer.name("screen_height")
        intAdapter.toJson(writer, value.screenHeight)
        writer.name("useragent")
        stringAdapter.toJson(writer, value.useragent)
        writer.name("time_zone_offset")
        intAdapter.toJson(writer, value.timeZoneOffset)
        writer.name("operator")
        stringAdapter.toJson(writer, value.operator)
        writer.name("google_aid")
        stringAdapter.toJson(writer, value.googleAid)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the length of the built text: 20 + 1 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("DeviceData").append(')') }
}
