package melranor

import app.profile4.ProfileTextProvider
import com.vellazo.dating.chat.to.meet.App

/**
 * The screen component's dependencies App hands to FeatureRegistry: the profile text provider is
 * App's image manager, read on each call.
 */
internal class ViewModelAppDependencies(val app: App) : ViewModelDependencies {
    override fun getComponent(): ProfileTextProvider = app.imageManager
}
