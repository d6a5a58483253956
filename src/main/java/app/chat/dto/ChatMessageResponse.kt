/*
 * Holds one chat message as parsed from JSON, with each property bound to the key in its
 * annotation. Setters are private, so other code only reads the values after parsing has filled
 * them. The booleans stay false and text stays null when their keys are missing.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.entity.UnixTime

class ChatMessageResponse {

    @SerializedName("hidden")
    var isHidden: Boolean = false
        private set

    /**
     * The five lateinit properties (id, interlocutorId, pulled, sendDate and type) throw on read
     * if the JSON left them unset. Since equals, hashCode and toString read all five, they throw
     * too.
     */
    @SerializedName("id")
    lateinit var id: String
        private set

    @SerializedName("interlocutorId")
    lateinit var interlocutorId: String
        private set

    @SerializedName("out")
    var isOut: Boolean = false
        private set

    @SerializedName("pulledUnixTime")
    lateinit var pulled: UnixTime
        private set

    @SerializedName("readed")
    var isReaded: Boolean = false
        private set

    @SerializedName("sendDateUnixTime")
    lateinit var sendDate: UnixTime
        private set

    @SerializedName("type")
    lateinit var type: String
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    /**
     * Compares all nine properties; pulled and sendDate rely on UnixTime's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageResponse) return false

        if (isHidden != other.isHidden) return false
        if (id != other.id) return false
        if (interlocutorId != other.interlocutorId) return false
        if (isOut != other.isOut) return false
        if (pulled != other.pulled) return false
        if (isReaded != other.isReaded) return false
        if (sendDate != other.sendDate) return false
        if (type != other.type) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isHidden.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + interlocutorId.hashCode()
        result = 31 * result + isOut.hashCode()
        result = 31 * result + pulled.hashCode()
        result = 31 * result + isReaded.hashCode()
        result = 31 * result + sendDate.hashCode()
        result = 31 * result + type.hashCode()
        // text is the only nullable value here and adds 0 when it is null.
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ChatMessageResponse(isHidden=$isHidden, id=$id, interlocutorId=$interlocutorId, isOut=$isOut, pulled=$pulled, isReaded=$isReaded, sendDate=$sendDate, type=$type, text=$text)"
    }
}
