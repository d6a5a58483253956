/*
 * Empty singleton object with no members, so a reference to it only yields its one shared
 * instance.
 */
package app.util2

object PhotoAlbumDefaults
