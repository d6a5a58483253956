/*
 * A ComponentScope that adds no members and only keeps its provider.
 */
package app.di8

import app.component.core.ComponentProvider
import app.di13.ComponentScope

class NavigationComponent(
    val dependencies: ComponentProvider<ComponentScope>,
) : ComponentScope
