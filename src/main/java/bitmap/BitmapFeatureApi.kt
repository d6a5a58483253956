package bitmap

import featurekit.FeatureApi
import app.image.ImageEncoder

/**
 * The bitmap feature's API, handed to the components built on it.
 */
interface BitmapFeatureApi : FeatureApi {
    // The encoder of picked images (ChatFeatureComponent's bitmapLoader).
    val bitmapLoader: ImageEncoder
}
