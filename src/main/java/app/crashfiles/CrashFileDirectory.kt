package app.crashfiles

import java.io.File

/**
 * The directory crash reporting keeps its marker files in.
 */
class CrashFileDirectory(val rootDir: File)
