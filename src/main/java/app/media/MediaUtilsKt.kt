/*
 * Gathers stateless helpers for color conversion from CIE lightness, for MediaFormat setup, for
 * file actions routed through an m_2 receiver, for finding the Activity behind a Context and for
 * copying a collection into an array. colorFromLightness and middleGrayLuminance share the same
 * cube-of-(L+16)/116 step, and colorFromLightness scales its result by whitePoint. The two
 * array-copy functions share one growth loop that trusts the collection size only as a first
 * guess.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.MediaFormat
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.c_2
import i0.d_2
import n4.k_2
import qq.a0_2
import qq.d0
import qq.h0_2
import qq.m_2
import t1.i_2
import x1.k0_2
import x1.p2
import yq.a_2
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays

@JvmField
public val lmsInverseMatrix: Array<FloatArray> = arrayOf(
  floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
  floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
  floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
)

@JvmField
public val lmsMatrix: Array<FloatArray> = arrayOf(
  floatArrayOf(0.401288f, 0.650173f, -0.051461f),
  floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
  floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
)

@JvmField
public val rgbToXyzMatrix: Array<FloatArray> = arrayOf(
  floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
  floatArrayOf(0.2126f, 0.7152f, 0.0722f),
  floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
)

/** D65 white point in XYZ. */
@JvmField
public val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * Returned for every empty collection by collectionToArray; it has zero length, so sharing it lets
 * no writes through.
 */
@JvmField
public val emptyObjectArray: Array<Any?> = arrayOfNulls(0)

/**
 * Creates [file] and its parent folders when missing and returns a sink on it.
 */
public fun m_2.createSink(file: File): h0_2 {
  // An existing file is left as it is; only a missing one gets its folders and an empty file made.
  if (!file.exists()) {
    file.parentFile.mkdirs()
    file.createNewFile()
  }
  return l(a0_2.a_2.b(file))
}

public fun m_2.deleteFile(file: File) {
  d(a0_2.a_2.b(file))
}

public fun m_2.fileExists(file: File): Boolean =
  f(a0_2.a_2.b(file))

public fun m_2.moveFile(source: File, target: File) {
  b(a0_2.a_2.b(source), a0_2.a_2.b(target))
}

public fun Context.createViewModelFactory(
  navBackStackEntry: i_2
): ViewModelProvider.Factory {
  var context = this
  // Walks the wrapper chain toward the base context; an Activity is itself a ContextWrapper, so it
  // is found inside the loop.
  while (context is ContextWrapper) {
    if (context is Activity) {
      return c_2.c(context, navBackStackEntry, navBackStackEntry.c, navBackStackEntry.defaultViewModelProviderFactory)
    }
    context = context.baseContext
  }

  // Reached when the chain ends at a non-wrapper context that is not an Activity; error throws
  // IllegalStateException.
  error("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context")
}

public fun setCsdBuffers(format: MediaFormat, csdSet: List<ByteArray>) {
  var counter = 0
  for (csd in csdSet) {
    // Keys follow list order, so the first buffer is csd-0, the next csd-1; an empty list sets
    // nothing.
    val name = "csd-${counter++}"
    // ByteBuffer.wrap shares the array, so later changes to the array show in the buffer.
    format.setByteBuffer(name, ByteBuffer.wrap(csd))
  }
}

/**
 * Whether [this] takes precedence over [previous].
 */
public fun p2.isPreferredOver(previous: p2?, type: k0_2): Boolean =
  previous == null ||
    previous is p2.b_2 && this is p2.a_2 ||
    (this !is p2.b_2 || previous !is p2.a_2) &&
    (this.c != previous.c || this.d != previous.d || previous.a(type) > this.a(type))

/**
 * Converts a CIE L* lightness to an ARGB color through XYZ.
 */
public fun colorFromLightness(lightness: Float): Int {
  if (lightness < 1.0f) {
    return 0xFF000000.toInt()
  }
  // -1 is 0xFFFFFFFF, opaque white in ARGB.
  if (lightness > 99.0f) {
    return -1
  }
  val fy = (lightness + 16.0f) / 116.0f
  // Example with lightness 50: fy = 66/116 = 0.569, y = 0.569 cubed = 0.1842.
  val y = if (lightness > 8.0f) fy * fy * fy else lightness / 903.2963f
  val cube = fy * fy * fy
  val cubeAboveEpsilon = cube > 0.008856452f
  // In the low branch fy * 116 - 16 is the lightness again, so x and z equal lightness / 903.2963.
  val x = if (cubeAboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
  val z = if (cubeAboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
  // For lightness 50, x = y = z = 0.1842, giving 17.51, 18.42 and 20.06.
  return d_2.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2])
}

/**
 * Linearizes an sRGB channel (0..255), scaled to 0..100.
 */
public fun linearize(channel: Int): Float {
  val normalized = channel / 255.0f
  val linear = if (normalized <= 0.04045f) {
    normalized / 12.92f
  } else {
    // Example: channel 10 gives 0.0392, below the threshold, so 0.0392 / 12.92 = 0.003035, scaled
    // to 0.3035; channel 255 gives 100.
    Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
  }
  return linear * 100.0f
}

/**
 * Sets [key] unless [value] is -1.
 */
public fun MediaFormat.putIntegerIfSet(
  key: String,
  value: Int
) {
  // A key the format already holds keeps its value when -1 is passed.
  if (value != -1) {
    setInteger(key, value)
  }
}

public fun Context.readAssetFile(fileName: String): String {
  val content = StringBuilder()
  try {
    // use closes the source, and with it the asset stream, even when the loop throws.
    k_2.b(k_2.m(assets.open(fileName))).use { bufferedSource ->
      val source = bufferedSource as d0
      while (!source.b0()) {
        content.append(source.h())
      }
    }
  } catch (ioException: IOException) {
    // The exception is handed to a_2.a.f, and whatever text was read before it, possibly none, is
    // returned.
    a_2.a.f(ioException, "cannot load template")
  }
  return content.toString()
}

public fun collectionToArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size != 0) {
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
      // The reported size is only a first guess: the loop below grows the array when the iterator
      // yields more and trims it when it yields fewer.
      var result = arrayOfNulls<Any>(size)
      var i = 0
      while (true) {
        val next = i + 1
        result[i] = iterator.next()
        if (next >= result.size) {
          if (!iterator.hasNext()) {
            return result
          }
          // grow by about half, capped just below Int.MAX_VALUE
          var newSize = (next * 3 + 1) ushr 1
          if (newSize <= next) {
            if (next >= 2147483645) {
              throw OutOfMemoryError()
            }
            newSize = 2147483645
          }
          result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
          // Fewer elements than the reported size: the copy trims the array to exactly next slots.
          return Arrays.copyOf(result, next)
        }
        i = next
      }
    }
  }
  return emptyObjectArray
}

/**
 * Fills the caller's array when it is large enough, or else a new array of the same component
 * type, with the same grow-and-trim loop as collectionToArray.
 */
@Suppress("UNCHECKED_CAST")
public fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
  if (array == null) {
    throw NullPointerException()
  }
  val size = collection.size
  if (size == 0) {
    if (array.isNotEmpty()) {
      // An empty collection still marks slot 0 with null so a caller can see where the content
      // ends.
      array[0] = null
    }
    return array
  }
  val iterator = collection.iterator()
  if (!iterator.hasNext()) {
    if (array.isNotEmpty()) {
      array[0] = null
    }
    return array
  }
  var result: Array<Any?> = if (size <= array.size) {
    array
  } else {
    // Reflection creates the array with the caller's component type, so the result keeps that
    // runtime type; Arrays.copyOf below keeps it as well.
    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
  }
  var i = 0
  while (true) {
    val next = i + 1
    result[i] = iterator.next()
    if (next >= result.size) {
      if (!iterator.hasNext()) {
        return result
      }
      // grow by about half, capped just below Int.MAX_VALUE
      var newSize = (next * 3 + 1) ushr 1
      if (newSize <= next) {
        if (next >= 2147483645) {
          throw OutOfMemoryError()
        }
        newSize = 2147483645
      }
      result = Arrays.copyOf(result, newSize)
    } else if (!iterator.hasNext()) {
      // When the caller's array had spare room, the slot right after the last element is set to
      // null and no copy is made; an exactly full array is returned above without that marker.
      if (result === array) {
        array[next] = null
        return array
      }
      return Arrays.copyOf(result, next)
    }
    i = next
  }
}

/** Relative luminance (Y) of the L* 50 middle gray. */
public val middleGrayLuminance: Float
  get() = Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
