package featurekit

import app.component.core.AgreementViewHost
import app.component.core.Component
import app.component.core.ComponentProvider
import app.component.core.DualApiComponent
import app.component.core.QuadApiComponent
import app.component.core.TenApiComponent
import app.component.core.TripleApiComponent

/**
 * The feature kit is the component kit of app.component.core under the names the di8 features use.
 * A feature's API is both what it hands on and what the features built on it depend on.
 */
interface FeatureApi : Component, AgreementViewHost

typealias FeatureDependencies<D> = ComponentProvider<D>

typealias Feature2<A1, A2, D> = DualApiComponent<A1, A2, D>

typealias Feature3<A1, A2, A3, D> = TripleApiComponent<A1, A2, A3, D>

typealias Feature4<A1, A2, A3, A4, D> = QuadApiComponent<A1, A2, A3, A4, D>

typealias Feature10<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, D> =
    TenApiComponent<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, D>
