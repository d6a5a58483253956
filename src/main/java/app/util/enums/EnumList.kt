/*
 * Declares a List whose elements are constants of the enum type E.
 */
package app.util.enums

interface EnumList<E : Enum<E>> : List<E>
