/*
 * Lists what a filter feature needs, on top of AgreementViewHost: app preferences, a profile
 * repository, a user editor and an integer-list supplier.
 */
package app.filter.di

import app.component.core.AgreementViewHost
import app.function.IntListSupplier
import app.profile4.UserEditor
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import profile.ProfileRepository

interface FilterComponent : AgreementViewHost {
    val commonComponent: AppPreferences
    val storeComponent: ProfileRepository
    val profileComponent: UserEditor
    val offerComponent: IntListSupplier
}
