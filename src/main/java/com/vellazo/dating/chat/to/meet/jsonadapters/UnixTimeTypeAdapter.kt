/*
 * Gson adapter that converts JSON seconds to the milliseconds UnixTime holds and back; JSON null
 * stays null.
 */
package com.vellazo.dating.chat.to.meet.jsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.vellazo.dating.chat.to.meet.entity.UnixTime

/**
 * Отслеживаеть формат времени в секундах и переводит его в millisecond
 */
class UnixTimeTypeAdapter : TypeAdapter<UnixTime>() {

    override fun read(`in`: JsonReader): UnixTime? {
        if (`in`.peek() == JsonToken.NULL) {
            return null
        }
        return UnixTime(`in`.nextLong().times(1_000L))
    }

    /**
     * Division truncates, so 1500 ms is written as 1 and sub-second parts are lost on a round
     * trip.
     */
    override fun write(out: JsonWriter, value: UnixTime?) {
        when (value) {
            null -> out.nullValue()
            else -> out.value(value.time.div(1_000L))
        }
    }
}
