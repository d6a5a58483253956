/*
 * Looks up the feature registry once, when the ViewModel is constructed, and keeps it for the
 * ViewModel's lifetime.
 */
package app.feature

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import di.FeatureRegistry

class ComponentHolderViewModel : BaseViewModel() {
    val featureRegistry = FeatureRegistry.registry.get()
}
