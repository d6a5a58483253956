/*
 * Builds a fresh dependency graph for one feature each time it is invoked, choosing the builder by
 * kind. Nothing is cached, so repeated calls yield new objects.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App

// kind selects which feature's dependencies are built
class FeatureApiFactory(private val app: App, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> EventsFeatureBlock(EventsDependenciesBuilder(app)).build()
            1 -> CommonFeatureBlock(FeatureDependenciesBuilder(app, 0)).build()
            2 -> SharedDependenciesBlock(FeatureDependenciesBuilder(app, 1)).build()
            3 -> StorageFeatureBlock(androidx.sqlite.db.framework.a_2(app, 1)).build()
            4 -> {
                val holder = ChatFeatureHolder(ChatDependenciesBuilder(app))
                // Kind 4 assembles ChatDependenciesComponent directly from the holder's APIs. The
                // cast back to ChatDependenciesBuilder holds because the holder was built with one
                // just above.
                ChatDependenciesComponent(
                    (holder.factory as ChatDependenciesBuilder).app,
                    holder.reactionManagerFeatureApi,
                    holder.chatRepositoryFeatureApi,
                    holder.notificationRepositoryFeatureApi,
                    holder.profileRepositoryFeatureApi,
                    holder.memoryCacheFeatureApi,
                    holder.analyticsFeatureApi,
                    holder.moneyFeatureApi,
                    holder.configFeatureApi,
                    holder,
                )
            }
            // Kind 5 uses SharedDependenciesBlock like kind 2, but through the overload taking an
            // extra 0, and its builder gets 2 instead of 1.
            5 -> SharedDependenciesBlock(FeatureDependenciesBuilder(app, 2), 0).build()
            else -> {
                val holder = SearchFeatureHolder(SearchComponentBuilder(app))
                // Any kind other than 0 to 5 lands here. The holder is passed as the provider,
                // followed by its APIs in the order SearchComponentBuilder.create declares.
                holder.block.create(
                    holder,
                    holder.searchRepositoryFeatureApi,
                    holder.profileRepositoryFeatureApi,
                    holder.memoryCacheFeatureApi,
                    holder.reactionManagerFeatureApi,
                    holder.analyticsFeatureApi,
                    holder.notificationRepositoryFeatureApi,
                    holder.chatRepositoryFeatureApi,
                    holder.configFeatureApi,
                    holder.moneyFeatureApi,
                    holder.profilePresentationFeatureApi,
                    holder.ageDomainFeatureApi,
                )
            }
        }
    }
}
