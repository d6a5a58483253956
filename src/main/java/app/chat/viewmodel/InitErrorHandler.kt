/*
 * Bundles unrelated one-argument callbacks into one class, with kind, set at construction,
 * choosing which one runs. Some callbacks log a Throwable and return Unit. Others build a
 * dependency component from a dependencies object and return it, and one sets the Remote Config
 * fetch interval. The argument is untyped and each branch casts it, so every kind must be given
 * the type its branch expects, or a ClassCastException is thrown. Any kind outside 0 to 8 takes
 * the final branch.
 */
package app.chat.viewmodel

import app.bindings.ProviderFactory
import app.di12.AppComponent
import app.complaintdi.ComplaintComponent
import app.favorites.FavoritesNavigatorFactory
import app.session4.SessionComponent
import app.di14.AppComponent as SessionComponentImpl
import app.state2.AppDependencies
import app.gallerydi.GalleryComponent
import logging.Logger2
import app.providers.CombinedFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import inject.Providers
import app.push.PushAppComponent
import app.settingsdi.SettingsComponent
import app.support.SupportViewModelFactory
import jalrabex.BaseDependencies
import app.supportdi.SupportComponent
import app.injection.MiscProviderFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsDependencies
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModelFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonDependencies
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModelFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsDependencies
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsViewModelFactory
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportDependencies
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModelFactory

class InitErrorHandler(
    // Selects which of the handlers or component builders this instance performs
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val error = p1 as Throwable
                Logger2.logError(error, "Could not read message")
                Unit
            }
            // Kinds 1 and 4 behave the same: each logs the throwable with no message text.
            1 -> {
                val error = p1 as Throwable
                Logger2.logThrowable(error)
                Unit
            }
            2 -> {
                val dependencies = p1 as AppDependencies
                GalleryComponent(dependencies)
            }
            3 -> {
                val dependencies = p1 as PushAppComponent
                SettingsComponent(dependencies)
            }
            4 -> {
                val error = p1 as Throwable
                Logger2.logThrowable(error)
                Unit
            }
            5 -> {
                val settings = p1 as FirebaseRemoteConfigSettings.Builder
                // Remote Config will not fetch from the server more often than once per 3600
                // seconds, which is one hour.
                settings.minimumFetchIntervalInSeconds = 3600L
                Unit
            }
            6 -> {
                // The cast still throws if the argument is not a BaseDependencies.
                p1 as BaseDependencies
                val component = SupportComponent()
                component.viewModelFactoryProvider =
                    SupportViewModelFactory.InstanceHolder.TRACKER
                component
            }
            7 -> {
                val dependencies = p1 as AppComponent
                val component = ComplaintComponent()
                val repositoryProvider = ComplaintComponent.RepositoryProvider(dependencies)
                val analyticsProvider = ComplaintComponent.AnalyticsProvider(dependencies)
                // All four complaint screens share this one CombinedFactory, built from repository
                // and analytics providers over the same AppComponent.
                val combinedFactory = CombinedFactory(repositoryProvider, analyticsProvider, 5)
                val reportDependencies = ReportDependencies(combinedFactory)
                // Each of the four screen factories is wrapped the same way, in a
                // MiscProviderFactory with the same second argument.
                component.reportViewModelFactoryProvider =
                    MiscProviderFactory(ReportViewModelFactory(reportDependencies), 9)
                val parentReasonsDependencies = ParentReasonsDependencies(combinedFactory)
                component.parentReasonsViewModelFactoryProvider =
                    MiscProviderFactory(ParentReasonsViewModelFactory(parentReasonsDependencies), 9)
                val childReasonsDependencies = ChildReasonsDependencies(combinedFactory)
                component.childReasonsViewModelFactoryProvider =
                    MiscProviderFactory(ChildReasonsViewModelFactory(childReasonsDependencies), 9)
                val customReasonDependencies = CustomReasonDependencies(combinedFactory)
                component.customReasonViewModelFactoryProvider =
                    MiscProviderFactory(CustomReasonViewModelFactory(customReasonDependencies), 9)
                component
            }
            8 -> {
                val dependencies = p1 as SessionComponent
                // The di14 AppComponent, imported under this alias, gets two providers. The first
                // reaches the given SessionComponent through DelegatingProvider and
                // ProviderFactory. The second uses the shared FavoritesNavigatorFactory instance.
                val component = SessionComponentImpl()
                val repositoryProvider = SessionComponentImpl.DelegatingProvider(dependencies)
                component.firstProvider =
                    Providers.provider(ProviderFactory(repositoryProvider, 1))
                component.secondProvider =
                    Providers.provider(FavoritesNavigatorFactory.InstanceHolder.INSTANCE)
                component
            }
            else -> {
                // Every kind not matched above lands here, so an unknown kind casts its argument
                // to Throwable and reports it as an Appsflyer failure.
                val error = p1 as Throwable
                Logger2.logError(error, "Could not initialize Appsflyer")
                Unit
            }
        }
    }
}
