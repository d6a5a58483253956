package app.profile5

import app.profile.mapper.DtoMapper

/**
 * Holds a DtoMapper only and declares no members of its own.
 */
class ProfileInfoHolder(private val profileInfoConverter: DtoMapper)
