/*
 * Converts AppData to and from a JSON object by hand, using Moshi's streaming JsonReader and
 * JsonWriter. The constructor takes String, Int and Long adapters from the given Moshi instance
 * once, and every field of that type reuses them. fromJson matches each key by its index in a
 * fixed option table, while toJson writes all nine keys in the same order. The keys here mirror
 * AppData's @Json names one to one, so renaming a JSON field means changing both places.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AppDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppData>() {
    /**
     * The index order is the contract for the when branches in fromJson: "app_version_code" sits
     * at position 3, so it lands in branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_guid",
            "store_app_id", "app_version_name", "app_version_code", "sdk_version_name",
            "sdk_version_code", "app_uuid", "first_install_time", "var")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appGuid")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; the primitive
     * int adapter would throw on a null value.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "appVersionCode")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "firstInstallTime")

    /**
     * A missing key leaves its local at null, so a partial or empty object still yields an
     * AppData; a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): AppData {
        var appGuid: String? = null
        var storeAppId: String? = null
        var appVersionName: String? = null
        var appVersionCode: Int? = null
        var sdkVersionName: String? = null
        var sdkVersionCode: Int? = null
        var appUuid: String? = null
        var firstInstallTime: Long? = null
        var var_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // An unknown name returns -1, and both that name and its value must be skipped
                    // so that the reader stays aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appGuid = stringAdapter.fromJson(reader)
                1 -> storeAppId = stringAdapter.fromJson(reader)
                2 -> appVersionName = stringAdapter.fromJson(reader)
                3 -> appVersionCode = intAdapter.fromJson(reader)
                4 -> sdkVersionName = stringAdapter.fromJson(reader)
                5 -> sdkVersionCode = intAdapter.fromJson(reader)
                6 -> appUuid = stringAdapter.fromJson(reader)
                7 -> firstInstallTime = longAdapter.fromJson(reader)
                8 -> var_ = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AppData(
                appGuid = appGuid,
                storeAppId = storeAppId,
                appVersionName = appVersionName,
                appVersionCode = appVersionCode,
                sdkVersionName = sdkVersionName,
                sdkVersionCode = sdkVersionCode,
                appUuid = appUuid,
                firstInstallTime = firstInstallTime,
                trackerVar = var_
            )
    }

    override fun toJson(writer: JsonWriter, value: AppData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null; whether those null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("app_guid")
        stringAdapter.toJson(writer, value.appGuid)
        writer.name("store_app_id")
        stringAdapter.toJson(writer, value.storeAppId)
        writer.name("app_version_name")
        stringAdapter.toJson(writer, value.appVersionName)
        writer.name("app_version_code")
        intAdapter.toJson(writer, value.appVersionCode)
        writer.name("sdk_version_name")
        stringAdapter.toJson(writer, value.sdkVersionName)
        writer.name("sdk_version_code")
        intAdapter.toJson(writer, value.sdkVersionCode)
        writer.name("app_uuid")
        stringAdapter.toJson(writer, value.appUuid)
        writer.name("first_install_time")
        longAdapter.toJson(writer, value.firstInstallTime)
        writer.name("var")
        stringAdapter.toJson(writer, value.trackerVar)
        writer.endObject()
    }

    /**
     * Capacity 29 equals the length of the built text: 20 + 1 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter").append('(').append("AppData").append(')') }
}
