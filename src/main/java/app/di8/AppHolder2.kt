/*
 * Wraps an App as a single dependency object; ChatComponent builds one.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App

class AppHolder2(val app: App)
