package moneyindicator

import app.component.core.Component
import money.MoneyIndicatorPrefs

/**
 * App's lazy moneyIndicatorComponent; ServiceAccessor hands on its navigator as the content source.
 */
interface MoneyIndicatorComponent : Component {
    val navigator: MoneyIndicatorPrefs
}
