/*
 * Converts AliveRequest to and from a JSON object with snake_case keys, using one Moshi adapter
 * per value type, each created once in the constructor. fromJson reads keys in any order into
 * local nullable holders, then checks once the object ends that the four required fields arrived.
 * toJson writes all seven keys in a fixed order. The options list, the when branches and the
 * toJson names must stay aligned, because the index selectName returns picks the branch.
 */
package com.fenlavik.tracker.alive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter that reads and writes [AliveRequest] */
public class AliveRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AliveRequest>() {
    /**
     * Key order here fixes the indexes 0 to 6 that fromJson's branches match, so adding or
     * reordering a key means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_guid", "install_guid",
        "source_id", "campaign_id", "audience", "first_install_time", "app_version_code")

    /**
     * One String adapter serves both appGuid and installGuid.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appGuid")

    /**
     * Uses the boxed Int type so sourceId and campaignId accept JSON null; the same adapter serves
     * both.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sourceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "audience")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "firstInstallTime")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "appVersionCode")

    override fun fromJson(reader: JsonReader): AliveRequest {
        var appGuid: String? = null
        var installGuid: String? = null
        var sourceId: Int? = null
        var campaignId: Int? = null
        var audience: String? = null
        var firstInstallTime: Long? = null
        var appVersionCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required field: an explicit JSON null throws here at once, and if a key repeats,
                // the last value wins.
                0 -> appGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appGuid", "app_guid", reader)
                1 -> installGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installGuid", "install_guid", reader)
                // Optional fields keep null whether the key is absent or its value is null.
                2 -> sourceId = nullableIntAdapter.fromJson(reader)
                3 -> campaignId = nullableIntAdapter.fromJson(reader)
                4 -> audience = nullableStringAdapter.fromJson(reader)
                5 -> firstInstallTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstInstallTime", "first_install_time", reader)
                6 -> appVersionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersionCode", "app_version_code", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so a payload with extra
                    // fields still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after the whole object is read. For example,
        // {"app_guid":"a","install_guid":"b"} fails here naming firstInstallTime, the first
        // missing required argument in constructor order.
        return AliveRequest(
            appGuid = appGuid ?: throw Util.missingProperty("appGuid", "app_guid", reader),
            installGuid = installGuid ?: throw Util.missingProperty("installGuid", "install_guid", reader),
            sourceId = sourceId,
            campaignId = campaignId,
            audience = audience,
            firstInstallTime = firstInstallTime ?: throw Util.missingProperty("firstInstallTime", "first_install_time", reader),
            appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode", "app_version_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AliveRequest?) {
        if (value == null) {
            // This adapter is not null-safe; callers who need null written must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_guid")
        stringAdapter.toJson(writer, value.appGuid)
        writer.name("install_guid")
        stringAdapter.toJson(writer, value.installGuid)
        writer.name("source_id")
        // A null sourceId is written as JSON null, but a writer with serializeNulls off drops the
        // key instead.
        nullableIntAdapter.toJson(writer, value.sourceId)
        writer.name("campaign_id")
        nullableIntAdapter.toJson(writer, value.campaignId)
        writer.name("audience")
        nullableStringAdapter.toJson(writer, value.audience)
        writer.name("first_install_time")
        longAdapter.toJson(writer, value.firstInstallTime)
        writer.name("app_version_code")
        intAdapter.toJson(writer, value.appVersionCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AliveRequest)"
}
