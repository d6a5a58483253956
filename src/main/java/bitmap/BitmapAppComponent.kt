package bitmap

import app.image.ExifBase64ImageEncoder
import app.image.ImageEncoder
import com.vellazo.dating.chat.to.meet.App

/**
 * The bitmap feature's component over App: the encoder of picked images is the tree's one
 * ImageEncoder, ExifBase64ImageEncoder, over App's context, built on each read.
 */
class BitmapAppComponent(val app: App) : BitmapFeatureApi {
    override val bitmapLoader: ImageEncoder
        get() = ExifBase64ImageEncoder(app)
}
