package chat

import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLinux

/**
 * Robolectric's libcore.io.Linux with dup(): Robolectric leaves it unimplemented (it answers null),
 * and androidx ExifInterface dups the photo's file descriptor before reading it, as a phone does.
 * The "copy" is the same descriptor, which serves for reading.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
class LinuxWithDup : ShadowLinux() {
    @Implementation
    protected fun dup(fd: FileDescriptor): FileDescriptor = fd
}
