package user

import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLinux

/**
 * Robolectric leaves libcore's native `dup` empty (it answers null), so ExifInterface, which reads
 * a picked photo through a duplicate of its file descriptor, gets no stream. Here the duplicate is
 * the descriptor itself (the photo is read once, then the descriptor is closed); the rest is
 * Robolectric's own ShadowLinux.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
class ShadowLinuxDup : ShadowLinux() {
    @Implementation
    fun dup(fd: FileDescriptor): FileDescriptor = fd
}
