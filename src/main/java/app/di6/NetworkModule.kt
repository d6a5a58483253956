package app.di6

/**
 * The network module AppComponent2 is built with. It holds no state: the OkHttp and Retrofit
 * providers take it only to pick their network variant.
 */
class NetworkModule
