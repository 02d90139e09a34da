/*
 * Builds main-looper Handlers whose messages are asynchronous, and uses one to back a coroutine
 * HandlerContext. The file-level suppression lets the code reach HandlerContext and
 * HandlerDispatcher, which are internal to kotlinx.coroutines. createMainHandler chooses between
 * the API 28 factory and an older three-argument constructor, both reached by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.threads

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.util.Objects
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    // Sets up the main-thread dispatcher eagerly; any failure yields null.
    init {
        val mainDispatcher: HandlerDispatcher? = kotlin.runCatching {
            HandlerContext(createMainHandler(Looper.getMainLooper()), null)
        }.getOrNull()
    }

    // Creates an asynchronous handler where the platform allows it, else a plain one.
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync factory is invoked by reflection.
        // requireNonNull turns a null result into an exception carrying the cast message instead
        // of a failed cast.
        if (Build.VERSION.SDK_INT >= 28) {
            val invoke = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            Objects.requireNonNull(invoke, "null cannot be cast to non-null type android.os.Handler")
            return invoke as Handler
        }
        // Below API 28 the (Looper, Callback, boolean) constructor is looked up by reflection; if
        // the platform lacks it, an ordinary synchronous Handler is returned.
        val constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The null callback and true flag make every message posted through this handler
        // asynchronous.
        return constructor.newInstance(looper, null, true) as Handler
    }
}
