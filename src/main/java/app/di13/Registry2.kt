/*
 * One shared holder typed over AppComponent and ComponentScope and built around a
 * ComponentFactory.
 */
package app.di13

import app.component.core.LazyComponentHolder
import components.ComponentFactory

object Registry2 {
    val registry: LazyComponentHolder<AppComponent, ComponentScope, Any?> =
LazyComponentHolder(ComponentFactory(6));
}
