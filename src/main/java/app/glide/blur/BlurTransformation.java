/*
 * Holds the blur radius and the sampling factor that BlurTransformationBase divides the bitmap
 * size by. It also builds the digest key, equality and hash from those two values, so instances
 * with equal settings compare and hash alike.
 */
package app.glide.blur;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class BlurTransformation extends BlurTransformationBase
{

    public final int radius;

    public final int sampling;


    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public final void a(@NonNull MessageDigest messageDigest) {
        // The digest input is a fixed prefix followed by radius and sampling, so it depends on
        // both settings.
        String id = "jp.wasabeef.glide.transformations.BlurTransformation.1" + this.radius + this.sampling;
        byte[] idBytes = id.getBytes(x0.b_2.a);
        messageDigest.update(idBytes);
    }

    public final boolean equals(Object other) {
        if (other instanceof BlurTransformation) {
            BlurTransformation transformation = (BlurTransformation) other;
            if (transformation.radius == this.radius && transformation.sampling == this.sampling) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal instances share a hash;
        // for example radius 25 and sampling 4 give 25000 + 737513610 + 40 = 737538650.
        return this.radius * 1000 + 737513610 + this.sampling * 10;
    }

    public final String toString() {
        return "BlurTransformation(radius=" + this.radius + ", sampling=" + this.sampling + ")";
    }

}
