package app.di6

/**
 * The application graph's type: AppComponent2 builds it, and App keeps it as appComponent.
 */
interface AppComponent
