/*
 * Declares what the data graph exposes: a ProfileRepository, a DtoMapper and a ProfileMapper, each
 * behind its own getter.
 */
package app.di5

import app.component.core.Component
import app.profile.mapper.DtoMapper
import app.profile.mapper.ProfileMapper
import profile.ProfileRepository

interface DataComponent : Component {

    fun getSettingsStore(): ProfileRepository
    fun getRemoteStore(): DtoMapper
    fun getLocalStore(): ProfileMapper
}
