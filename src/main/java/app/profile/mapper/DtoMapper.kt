/*
 * Converts a ProfileInfoResponse into a ProfileInfo model through one mapping method.
 */
package app.profile.mapper

import app.model.ProfileInfo
import app.response.ProfileInfoResponse

interface DtoMapper {

    fun map(response: ProfileInfoResponse): ProfileInfo

}
