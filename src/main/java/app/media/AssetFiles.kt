/*
 * Loads a whole asset as one string through okio.
 */
package app.media

import android.content.Context
import java.io.IOException
import okio.buffer
import okio.source
import timber.log.Timber

/**
 * Reads a text file of the app's assets line by line. A failed read is logged, and whatever was
 * appended before it, possibly nothing, is returned. (The same function stands in the R8-merged
 * MediaUtilsKt.kt, which is not in the build; drop this file once that one compiles.)
 */
public fun Context.readAssetFile(fileName: String): String {
  val content = StringBuilder()
  try {
    // use closes the source even when reading throws, before the catch below runs.
    assets.open(fileName).source().buffer().use { source ->
      while (!source.exhausted()) {
        // readUtf8Line drops line breaks, so lines are joined with no separator: a file "a\nb"
        // gives "ab".
        content.append(source.readUtf8Line())
      }
    }
  } catch (ioException: IOException) {
    Timber.e(ioException, "cannot load template")
  }
  return content.toString()
}
