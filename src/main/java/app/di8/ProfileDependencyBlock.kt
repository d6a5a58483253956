package app.di8

import app.component.core.ComponentProvider

/**
 * A block BlockHolder (kind 3, on the data component) calls with its provider and its one api to
 * build the dependencies.
 */
interface ProfileDependencyBlock : (ComponentProvider<*>, Any) -> Any
