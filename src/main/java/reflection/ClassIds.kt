package reflection

import identifiers.ClassIdentifier
import identifiers.QualifiedName

// A leading '.' marks a local class; '/' separates package segments from the class name.
internal fun String.toClassId(): ClassIdentifier {
    val isLocal = startsWith(".")
    val name = if (isLocal) substring(1) else this
    // ".a/b/C" gives package a.b, name C, local. "C" alone gives no package.
    return ClassIdentifier(
        QualifiedName(name.substringBeforeLast('/', "").replace('/', '.')),
        QualifiedName(name.substringAfterLast('/')),
        isLocal
    )
}
