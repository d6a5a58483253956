package com.vellazo.dating.chat.to.meet.jsonadapters

import app.model.Timed
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Отслеживаеть формат текстовой даты и конвертирует в Date
 */
class StringDateTypeAdapter<T : Timed>(format: String, val factory: (Date) -> T) : TypeAdapter<T>() {
    /**
     * Locale.US keeps month and day names independent of the device locale. SimpleDateFormat is not
     * thread-safe and the app's one Gson parses replies on several OkHttp threads at once, so read
     * and write take turns.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(format, Locale.US)

    @Synchronized
    override fun read(`in`: JsonReader): T? {
        if (`in`.peek() != JsonToken.NULL) {
            // Text not matching the format makes parse throw ParseException.
            return dateFormat.parse(`in`.nextString())?.let(factory)
        }
        return null
    }

    @Synchronized
    override fun write(out: JsonWriter, value: T?) {
        when (value) {
            null -> out.nullValue()
            else -> out.value(dateFormat.format(value.getTime()))
        }
    }
}
