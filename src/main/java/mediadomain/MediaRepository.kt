package mediadomain

/**
 * The media feature's repository (MediaFeatureApi.mediaRepository()). Its readers only pass it on,
 * so it declares no members.
 */
interface MediaRepository
