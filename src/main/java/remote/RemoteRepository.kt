package remote

/**
 * The remote feature's repository (RemoteFeatureApi.remoteRepository()). Its readers only pass it
 * on, so it declares no members.
 */
interface RemoteRepository
