package app.deeplink4

import app.deeplink5.DeepLinkHandler

// Хранит Set<DeepLinkHandler>.
class DeepLinkHolder(
    val deepLinks: Set<DeepLinkHandler>
)
