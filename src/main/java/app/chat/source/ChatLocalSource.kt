package app.chat.source

import app.ads.AdLocalDataHolder

/**
 * Read side of the per-placement ad reaction counters: gives callers the local ad data it reads from.
 */
class ChatLocalSource(val repository: AdLocalDataHolder)
