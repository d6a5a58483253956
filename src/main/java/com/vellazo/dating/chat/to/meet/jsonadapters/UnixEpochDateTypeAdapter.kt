/*
 * Gson adapter that maps a JSON number of epoch milliseconds to a Date and back, with JSON null
 * staying null both ways.
 */
package com.vellazo.dating.chat.to.meet.jsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

class UnixEpochDateTypeAdapter : TypeAdapter<Date?>() {
    override fun read(`in`: JsonReader): Date? {
        if (`in`.peek() == JsonToken.NULL) {
            return null
        }
        // Unlike UnixTimeTypeAdapter, the number is taken as milliseconds unchanged.
        return Date(`in`.nextLong())
    }

    override fun write(out: JsonWriter, value: Date?) {
        when (value) {
            null -> out.nullValue()
            else -> out.value(value.time)
        }

    }
}
