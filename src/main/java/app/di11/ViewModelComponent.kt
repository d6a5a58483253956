package app.di11

import app.account.AccountApi
import app.component.core.Component

interface ViewModelComponent : Component {

    /**
     * Exposes the AccountApi instance under the name viewModelFactory.
     */
    val viewModelFactory: AccountApi
}
