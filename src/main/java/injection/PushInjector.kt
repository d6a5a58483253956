/*
 * Extends PushDependencies with two injection methods, one taking a MessagingService and one a
 * PushWorker.
 */
package injection

import app.push.PushDependencies
import com.vellazo.dating.chat.to.meet.push.internal.PushWorker
import com.vellazo.dating.chat.to.meet.push.internal.service.MessagingService

interface PushInjector : PushDependencies {
    fun injectMessagingService(service: MessagingService)
    fun injectPushWorker(worker: PushWorker)
}
