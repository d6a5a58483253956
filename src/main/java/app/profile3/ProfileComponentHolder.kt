/*
 * Gives a LazyComponentHolder whose lambda builds the Dagger profile component from the
 * ProfileDependencies it receives.
 */
package app.profile3

import app.component.core.LazyComponentHolder

class ProfileComponentHolder {
    companion object {
        val factory = LazyComponentHolder<ProfileComponent, ProfileDependencies, Any> {
            DaggerProfileComponent.factory().create(it)
        }
    }
}
