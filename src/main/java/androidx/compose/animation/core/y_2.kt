package androidx.compose.animation.core

import api.ApiRequest
import api.RetrofitProvider
import app.complaint.di.ComplaintProviderSwitch
import app.network2.ApiComponent
import app.search.di.SearchComponentImpl
import app.search.di.SearchDependencies
import app.usecase.UseCaseFactory
import inject.Providers
import javax.inject.Provider

// Shared Function1 that builds feature components for their holders; [a] picks the component.
class y_2(val a: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            // ApiRegistry.apiProvider: complaints go through the FeedbackReportService the
            // dependencies' Retrofit creates.
            20 -> {
                val component = ApiComponent()
                component.apiProvider = Providers.memoize(
                    ComplaintProviderSwitch(
                        UseCaseFactory(ApiComponent.RetrofitProvider(p1 as RetrofitProvider), 6), 0),
                ) as Provider<ApiRequest>
                component
            }
            // SearchComponentHolder.searchComponent
            else -> SearchComponentImpl(p1 as SearchDependencies)
        }
    }
}
