/*
 * Offers one shared LazyComponentHolder typed to MainComponent and built around a
 * FilterComponentFactory.
 */
package app.chat.component2

import app.component.core.LazyComponentHolder
import filter.FilterComponentFactory
import app.profile.ProfileScreenInjector

object SharedRegistry {
  val registry: LazyComponentHolder<Any, MainComponent, ProfileScreenInjector?> =
      LazyComponentHolder(FilterComponentFactory(1))
}
