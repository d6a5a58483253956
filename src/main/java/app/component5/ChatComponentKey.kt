package app.component5

import app.component.core.AgreementViewHost
import app.component.core.Component

/**
 * Key type for ChatComponentHolder, and the api ProfileFeatureBlock hands to the profile actions.
 * It adds no members of its own.
 */
interface ChatComponentKey : AgreementViewHost, Component
