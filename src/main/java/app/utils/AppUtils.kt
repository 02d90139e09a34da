/*
 * Static helpers for Material shape backgrounds, OkHttp client setup, GraphQL request variables,
 * string cleanup and hashing, bit-flag packing and requery attribute lookup. Most helpers stand
 * alone. setCornerRadius and updateElevation act only when a view's background is a
 * MaterialShapeDrawable, and updateElevation hands off to updateShadowElevation. applyTransform
 * uses resolveLazy and resolved to unwrap attribute suppliers before it reads a value through an
 * entity proxy. workerThread is the one piece of mutable state, and callers set and read it.
 */
package app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.parcel.AppServiceKey
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import okhttp3.Cache as HttpCache
import okhttp3.OkHttpClient as HttpClient
import io.requery.util.function.Supplier
import io.requery.util.function.Predicate
import io.requery.meta.QueryAttribute
import io.requery.meta.Attribute
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.CutCornerTreatment as AlternateStrategy
import com.google.android.material.shape.RoundedCornerTreatment as DefaultStrategy
import com.google.android.material.shape.MaterialShapeDrawable as ShapeBackgroundDrawable
import com.google.android.material.shape.CornerTreatment as Strategy
import io.requery.proxy.EntityProxy
import extensions.hide
import extensions.show
import java.io.File
import java.security.MessageDigest
import java.text.Normalizer
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/** The requery meta types that the attribute helpers below (copies of io.requery.sql.Attributes) take. */
private typealias LazyNode = Supplier<*>
private typealias PropertyInfo = Attribute<Any, Any?>
private typealias Column = QueryAttribute<Any, Any?>
private typealias NodePredicate = Predicate<PropertyInfo>
private typealias Transform = EntityProxy<Any>

object AppUtils {

  // Starts null, and nothing in this object assigns it.
  @JvmField var workerThread: Thread? = null
  // @JvmField exposes the array itself as a static field, so Java callers get the array with no
  // getter; nothing in this object reads it.
  @JvmField val reservedUserProperties =
      arrayOf(
          "firebase_last_notification",
          "first_open_time",
          "first_visit_time",
          "last_deep_link_referrer",
          "user_id",
          "last_advertising_id_reset",
          "first_open_after_install",
          "lifetime_user_engagement",
          "session_user_engagement",
          "non_personalized_ads",
          "ga_session_number",
          "ga_session_id",
          "last_gclid",
          "session_number",
          "session_id")
  @JvmField val reservedEventParams =
      arrayOf(
          "_ln",
          "_fot",
          "_fvt",
          "_ldl",
          "_id",
          "_lair",
          "_fi",
          "_lte",
          "_se",
          "_npa",
          "_sno",
          "_sid",
          "_lgclid",
          "_sno",
          "_sid")

  @JvmStatic
  fun createStrategy(strategy: Int): Strategy {
    // Only 1 selects cut corners; 0 and any unknown value fall back to rounded corners instead of
    // throwing.
    return when (strategy) {
      1 -> AlternateStrategy()
      0 -> DefaultStrategy()
      else -> DefaultStrategy()
    }
  }

  @JvmStatic
  fun buildHttpClient(context: Context?, client: HttpClient?): HttpClient.Builder {
    val builder: HttpClient.Builder
    // newBuilder keeps the given client's timeouts, interceptors and pool; only a fresh builder
    // gets the 10s connect, 10s write and 30s read timeouts.
    if (client != null) {
      builder = client.newBuilder()
    } else {
      builder =
          HttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
          }
    }
    // The cache is always replaced: a context gives a 2 * 1024 * 1024 = 2,097,152-byte cache in
    // cacheDir/pmc, while a null context sets null, which drops any cache the passed client had.
    builder.cache(if (context != null) HttpCache(File(context.cacheDir, "pmc"), 2 * 1024 * 1024L) else null)
    return builder
  }

  @JvmStatic
  fun updateShadowElevation(view: View, drawable: ShapeBackgroundDrawable) {
    // The write is skipped when the summed ancestor elevation is unchanged, so an unchanged layout
    // leaves the drawable untouched.
    if (drawable.isElevationOverlayEnabled) {
      var elevation: Float = ViewUtils.getParentAbsoluteElevation(view)
      if (drawable.parentAbsoluteElevation != elevation) {
        drawable.parentAbsoluteElevation = elevation
      }
    }
  }

  @JvmStatic
  val String.stripDiacritics: String
    get() {
      var str = this
      if (!TextUtils.isEmpty(str)) {
        // NFD splits "é" into "e" plus a combining accent, and the regex then removes every
        // non-ASCII char, giving "e"; chars with no ASCII base, like "ß", vanish entirely.
        str = Normalizer.normalize(str, Normalizer.Form.NFD)
        str = Pattern.compile("[^\\p{ASCII}]").matcher(str).replaceAll("")
      }
      return str
    }

  @JvmStatic
  fun addCredentials(
      builder: GraphQLRequest.GraphQLRequestBuilder, email: String?, password: String?
  ): GraphQLRequest.GraphQLRequestBuilder {
    return builder.apply {
      addVariable("email", email)
      addVariable("password", password)
    }
  }

  @JvmStatic
  fun addSignupService(
      builder: GraphQLRequest.GraphQLRequestBuilder, appServiceKey: AppServiceKey?
  ): GraphQLRequest.GraphQLRequestBuilder {
    return builder.apply {
      // The variable is added only when the key is non-null and both app and service are
      // non-empty; otherwise the builder comes back unchanged, and the value's format is whatever
      // AppServiceKey.toString yields.
      if (appServiceKey != null &&
          !TextUtils.isEmpty(appServiceKey.app) &&
          !TextUtils.isEmpty(appServiceKey.service)) {
        addVariable("signupService", appServiceKey.toString())
      }
    }
  }

  @JvmStatic
  fun logOmidError(message: String, e: Exception?) {
    Log.e("OMIDLIB", message, e)
  }

  @JvmStatic
  fun replaceIfPresent(s: String, from: String, to: String?): String {
    // A null replacement leaves s untouched; otherwise every occurrence is replaced, e.g.
    // ("a-b-c", "-", "+") gives "a+b+c".
    return if (to != null) s.replace(from, to) else s
  }

  @JvmStatic
  fun buildFlags(
      flag8: Boolean,
      flag2: Boolean,
      flag1: Boolean,
      flag16: Boolean,
      flag32: Boolean,
      flag128: Boolean,
      flag4: Boolean,
      flag64: Boolean
  ): Int {
    // Each argument sets its own bit, in an order unlike the parameter order; e.g. flag8, flag1
    // and flag32 true give 8 | 1 | 0x20 = 41.
    var flags = if (flag8) 8 else 0
    if (flag2) {
      flags = flags or 2
    }
    if (flag1) {
      flags = flags or 1
    }
    if (flag16) {
      flags = flags or 0x10
    }
    if (flag128) {
      flags = flags or 0x80
    }
    if (flag4) {
      flags = flags or 4
    }
    if (flag64) {
      flags = flags or 0x40
    }
    return if (flag32) flags or 0x20 else flags
  }

  @JvmStatic
  fun getListDivider(context: Context): Drawable? {
    // Reads listDivider from the context's theme; the array is recycled before returning, and the
    // result is null when the theme has no such drawable.
    val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
    val drawable = array.getDrawable(0)
    array.recycle()
    return drawable
  }

  @JvmStatic
  fun resolveLazy(node: LazyNode): Column {
    // resolveLazy and resolved recurse: a supplier's value that is itself a Supplier is unwrapped
    // again until a plain attribute remains, which must cast to QueryAttribute or a
    // ClassCastException is thrown.
    return (node.get() as PropertyInfo).resolved
  }

  @JvmStatic
  val PropertyInfo.resolved: Column
    get() {
      return if (this is LazyNode) {
        resolveLazy(this)
      } else {
        this as Column
      }
    }

  @JvmStatic
  fun applyTransform(value: Any?, property: PropertyInfo): Any? {
    // Null passes straight through; otherwise the referenced attribute is resolved, its declaring
    // type's proxy provider wraps value, and the proxy is read for that attribute.
    return if (value != null) {
      val resolved: PropertyInfo = resolveLazy(property.getReferencedAttribute())
      (resolved.getDeclaringType()
          .getProxyProvider()
          .apply(value) as Transform)
          .get(resolved, false)
    } else {
      value
    }
  }

  @JvmStatic
  fun resolveThemeAttr(theme: Resources.Theme, attr: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs true follows references to the final value; if the attribute is absent, data
    // stays 0 from the fresh TypedValue.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
  }

  @JvmStatic
  fun setCornerRadius(view: View, radius: Float) {
    val background: Drawable? = view.getBackground()
    if (background is ShapeBackgroundDrawable) {
      // Backgrounds of any other type are left as they are.
      background.setCornerSize(radius)
    }
  }

  @JvmStatic
  fun updateElevation(view: View) {
    val background: Drawable? = view.getBackground()
    if (background is ShapeBackgroundDrawable) {
      updateShadowElevation(view, background)
    }
  }

  @JvmStatic
  fun setTextOrHide(view: TextView, charSequence: CharSequence?) {
    if (TextUtils.isEmpty(charSequence)) {
      view.hide()
    } else {
      view.show()
    }
    // Text is set whether or not the view was hidden, so a hidden view also has its old text
    // cleared.
    view.setText(charSequence)
  }

  @JvmStatic
  fun hashCodeOf(set: Set<Any?>): Int {
    // Summing element hashes with null as 0 matches the Set.hashCode contract, so iteration order
    // does not change the result; overflow wraps.
    var i = 0
    val it: Iterator<*> = set.iterator()
    while (it.hasNext()) {
      val next = it.next()
      i += next?.hashCode() ?: 0
    }
    return i
  }

  @JvmStatic
  fun filterToArray(collection: Collection<PropertyInfo>, predicate: NodePredicate): Array<PropertyInfo> {
    // LinkedHashSet keeps first-seen order and drops equal duplicates, so the array can be shorter
    // than the count of matches.
    val hashSet: MutableSet<PropertyInfo> = LinkedHashSet()
    for (property in collection) {
      if (predicate.test(property)) {
        hashSet.add(property)
      }
    }
    return hashSet.toTypedArray()
  }

  /** Lowercase hex MD5 digest of this string. */
  @JvmStatic
  val String.md5: String
    get() = hexDigest("MD5", this)

  @JvmStatic
  fun hexDigest(algorithm: String, input: String): String {
    // An unknown algorithm name throws NoSuchAlgorithmException.
    val instance: MessageDigest = MessageDigest.getInstance(algorithm)
    val bs: ByteArray = instance.digest(input.toByteArray(charset = Charsets.UTF_8))
    val builder = StringBuilder(bs.size * 2)
    for (b2 in bs) {
      // Masking with 0xf after the shift undoes sign extension: byte -1 gives nibbles 15 and 15,
      // "FF", lowercased to "ff"; MD5 yields 32 chars.
      builder.append("0123456789ABCDEF"[b2.toInt() shr 4 and 0xf]).append("0123456789ABCDEF"[b2.toInt() and 0xf])
    }
    return builder.toString().lowercase()
  }
}
