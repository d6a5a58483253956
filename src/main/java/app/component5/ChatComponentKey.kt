package app.component5

import app.component.core.AgreementViewHost

/**
 * Key type for ChatComponentHolder. It adds nothing beyond AgreementViewHost.
 */
interface ChatComponentKey : AgreementViewHost
