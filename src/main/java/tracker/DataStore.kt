package tracker

/**
 * The install tracker's attribution data, read when the own profile is fetched. Both stay unset
 * (null and 0) until the tracker has reported the install.
 */
interface DataStore {
    fun getInstallGuid(): String?

    fun getSourceId(): Int
}
