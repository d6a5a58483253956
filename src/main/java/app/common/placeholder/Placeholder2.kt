/*
 * Open base class whose constructor accepts a year-of-birth integer, defaulting to 0, without
 * storing it.
 */
package app.common.placeholder

open class Placeholder2(
    rawYearOfBirth: Int = 0,
)
