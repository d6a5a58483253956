/*
 * Declares a Component that injects dependencies into a FilterFragment.
 */
package app.filter.di

import app.component.core.Component
import com.valrovio.chat.to.flirt.filter.ui.FilterFragment

interface FilterFragmentInjector : Component {
    fun inject(filterFragment: FilterFragment)
}
