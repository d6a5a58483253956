/*
 * Converts InstallRequest to and from JSON with Moshi. Each nested object is handed to an adapter
 * for its own type, obtained from the Moshi instance. When reading, install_guid may be absent or
 * null, but app, device and google_play must each be present and non-null, or reading stops with
 * an exception. Writing emits all four keys in a fixed order.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstallRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallRequest>() {
    /**
     * The index of each name here is the branch number in fromJson's when: 0 is install_guid, 1 is
     * app, 2 is device and 3 is google_play.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("install_guid", "app", "device",
            "google_play")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "installGuid")

    /**
     * Nested adapters come from the Moshi instance, so AppData, DeviceData and GooglePlayData must
     * each be resolvable by it when this adapter is constructed.
     */
    private val appAdapter: JsonAdapter<AppData> = moshi.adapter(AppData::class.java,
            emptySet(), "app")

    private val deviceAdapter: JsonAdapter<DeviceData> = moshi.adapter(DeviceData::class.java,
            emptySet(), "device")

    private val googlePlayAdapter: JsonAdapter<GooglePlayData> =
            moshi.adapter(GooglePlayData::class.java, emptySet(), "googlePlay")

    override fun fromJson(reader: JsonReader): InstallRequest {
        var installGuid: String? = null
        var app: AppData? = null
        var device: DeviceData? = null
        var googlePlay: GooglePlayData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> installGuid = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for app throws at once and names both the Kotlin property
                // and the JSON key, here both app.
                1 -> app = appAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app",
                        "app", reader)
                2 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                        "device", reader)
                // The error names the Kotlin property googlePlay alongside the JSON key
                // google_play, so messages can be traced to either side.
                3 -> googlePlay = googlePlayAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("googlePlay", "google_play", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its slot null, so building the request throws
        // missingProperty. For example, input with only install_guid fails on app first.
        return InstallRequest(
                installGuid = installGuid,
                app = app ?: throw Util.missingProperty("app", "app", reader),
                device = device ?: throw Util.missingProperty("device", "device", reader),
                googlePlay = googlePlay ?: throw Util.missingProperty("googlePlay", "google_play",
                        reader)
                )
    }

    /**
     * Null is refused rather than written; nullSafe() is the wrapper to use when null must be
     * allowed.
     */
    override fun toJson(writer: JsonWriter, value: InstallRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("install_guid")
        nullableStringAdapter.toJson(writer, value.installGuid)
        writer.name("app")
        appAdapter.toJson(writer, value.app)
        writer.name("device")
        deviceAdapter.toJson(writer, value.device)
        writer.name("google_play")
        googlePlayAdapter.toJson(writer, value.googlePlay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstallRequest)"
}
