/*
 * Supplies the profile, reporter and feature components as parents for building
 * MatchDependencyProvider through block. They are fetched from their holders when the block is
 * constructed.
 */
package app.di8

import builder.ComponentBuilder3
import app.component.core.ComponentProvider
import app.component.core.TripleApiComponent
import events.FeatureComponentHolder
import di.FeatureComponentProvider
import app.logging.ReporterComponent
import app.logging.ReporterHolder
import app.feature.match.MatchDependencyProvider
import app.profile3.ProfileComponent
import app.profile3.ProfileComponentHolder

/**
 * ProfileComponentHolder.factory.get() is cast to ProfileComponent, so construction throws if the
 * holder yields another type.
 */
class ChatFeatureBlock(val block: ProfileFactory) :
    TripleApiComponent<ProfileComponent, ReporterComponent, FeatureComponentProvider, MatchDependencyProvider>(
        ProfileComponentHolder.factory.get() as ProfileComponent,
        ReporterHolder.reporterComponent,
        FeatureComponentHolder.get()
    ) {
    override fun getFactory(): ComponentBuilder3<ComponentProvider<MatchDependencyProvider>, ProfileComponent, ReporterComponent, FeatureComponentProvider, MatchDependencyProvider> =
        block
}
