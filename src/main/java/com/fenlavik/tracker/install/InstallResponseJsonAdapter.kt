/*
 * Converts InstallResponse to and from a JSON object with snake_case keys. The constructor
 * resolves one Moshi adapter per value type once, and both directions reuse them: the Int? adapter
 * serves four fields, and the String? and Boolean? adapters serve two each. Reading fills local
 * variables as keys arrive and builds the response after the object closes. Writing emits all ten
 * keys in a fixed order, and only success is required.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstallResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstallResponse>() {
    /**
     * selectName returns the index of a key in this list, so the numbered when branches in
     * fromJson depend on this exact order; inserting a key in the middle shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "install_guid",
            "install_int_id", "source_id", "campaign_id", "audience", "tenjin",
            "tenjin_duration_hours", "amplitude", "amplitude_duration_hours")

    /**
     * Resolved for primitive boolean rather than the boxed type, so success has no null form; if a
     * null still comes back, fromJson throws unexpectedNull instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val stringNullableAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "installGuid")

    private val longNullableAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "installIntId")

    private val intNullableAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sourceId")

    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tenjin")

    /**
     * A key seen twice keeps its last value. For nullable fields an absent key and an explicit
     * null both end as null, so {"success":true} yields a response with nine null fields.
     */
    public override fun fromJson(reader: JsonReader): InstallResponse {
        var success: Boolean? = null
        var installGuid: String? = null
        var installIntId: Long? = null
        var sourceId: Int? = null
        var campaignId: Int? = null
        var audience: String? = null
        var tenjin: Boolean? = null
        var tenjinDurationHours: Int? = null
        var amplitude: Boolean? = null
        var amplitudeDurationHours: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)

                1 -> installGuid = stringNullableAdapter.fromJson(reader)
                2 -> installIntId = longNullableAdapter.fromJson(reader)
                3 -> sourceId = intNullableAdapter.fromJson(reader)
                4 -> campaignId = intNullableAdapter.fromJson(reader)
                5 -> audience = stringNullableAdapter.fromJson(reader)
                6 -> tenjin = booleanNullableAdapter.fromJson(reader)
                7 -> tenjinDurationHours = intNullableAdapter.fromJson(reader)
                8 -> amplitude = booleanNullableAdapter.fromJson(reader)
                9 -> amplitudeDurationHours = intNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave the reader
                    // on the value and break the next selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // success is checked only here, after the whole object has been read, so a missing key
        // fails with missingProperty rather than inside the loop.
        return InstallResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            installGuid = installGuid,
            installIntId = installIntId,
            sourceId = sourceId,
            campaignId = campaignId,
            audience = audience,
            tenjin = tenjin,
            tenjinDurationHours = tenjinDurationHours,
            amplitude = amplitude,
            amplitudeDurationHours = amplitudeDurationHours
        )
    }

    /**
     * Nullable fields are passed to their adapters even when null, and whether the key then
     * appears depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: InstallResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("install_guid")
        stringNullableAdapter.toJson(writer, value.installGuid)
        writer.name("install_int_id")
        longNullableAdapter.toJson(writer, value.installIntId)
        writer.name("source_id")
        intNullableAdapter.toJson(writer, value.sourceId)
        writer.name("campaign_id")
        intNullableAdapter.toJson(writer, value.campaignId)
        writer.name("audience")
        stringNullableAdapter.toJson(writer, value.audience)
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
     * The capacity of 37 matches the result exactly: 21 characters of prefix, 15 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("InstallResponse").append(')')
        }
}
