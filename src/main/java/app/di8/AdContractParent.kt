package app.di8

import app.chat.source.ChatLocalSource
import app.chat.source.ChatRemoteSource
import app.component3.HostComponent
import app.di4.ChatComponentContract
import app.di4.ParentComponentContract
import app.injection2.AppComponentHolder
import app.logging.ErrorReporter
import app.state3.StateHolder
import app.sync2.SyncSource
import attribution.ParentComponent
import com.vellazo.dating.chat.to.meet.App

/**
 * What the ad contract component (App.analytics) is built over: the chat contract's sync source and
 * reaction counters, the reporters and the config, read from App's components on each call.
 */
class AdContractParent(val app: App) : ParentComponentContract {
    private val chatContract: ChatComponentContract
        get() = app.chatContractHolder.value as ChatComponentContract

    override fun syncSource(): SyncSource = chatContract.chatDataSource()

    override fun errorReporter(): ErrorReporter = app.adsManager.getErrorReporter()

    override fun parentComponent(): ParentComponent = (app.hostComponentHolder.value as HostComponent).getSessionManager()

    override fun stateHolder(): StateHolder = AppComponentHolder.appComponent.chatSettings

    override fun chatLocalSource(): ChatLocalSource = chatContract.createChatLocalSource()

    override fun chatRemoteSource(): ChatRemoteSource = chatContract.createChatRemoteSource()
}
