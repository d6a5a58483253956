/*
 * Contract for writing FrontendData to a string and reading it back from two candidate strings.
 */
package app.data.mapper

import com.vellazo.dating.chat.to.meet.entity.FrontendData

interface FrontendDataSerializer {
    fun deserialize(defaultState: String?, currentState: String?): FrontendData?
    fun serialize(frontendData: FrontendData): String
}
