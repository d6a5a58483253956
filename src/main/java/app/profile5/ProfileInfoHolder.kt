package app.profile5

import app.profile.mapper.DtoMapper

/**
 * Holds the DtoMapper that turns a hot card's profile info into a ProfileInfo.
 */
class ProfileInfoHolder(val profileInfoConverter: DtoMapper)
