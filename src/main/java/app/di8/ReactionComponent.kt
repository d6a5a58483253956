/*
 * A ScopedComponent with no members of its own; it only keeps its provider.
 */
package app.di8

import app.component.core.ComponentProvider
import app.component6.ScopedComponent

class ReactionComponent(
    val dependencies: ComponentProvider<ScopedComponent>,
) : ScopedComponent
