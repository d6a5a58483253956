package tracker

/**
 * What the install tracker learned about this install: its GUID (null until known) and the id of
 * the source it came from.
 */
interface DataStore {
    fun getInstallGuid(): String?

    fun getSourceId(): Int
}
