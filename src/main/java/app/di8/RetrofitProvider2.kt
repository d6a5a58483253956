package app.di8

import api.RetrofitProvider
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import retrofit2.Retrofit

class RetrofitProvider2(app: App, private val factory: ComponentProvider<RetrofitProvider>) :
    RetrofitProvider {
    override val retrofit: Retrofit
        get() = _retrofit
    /**
     * Captures app.retrofitDefault once at construction, so later reassignments on App are not seen.
     */
    private val _retrofit: Retrofit = app.retrofitDefault
}
