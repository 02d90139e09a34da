/*
 * Groups static helpers on the AppUtils companion. They cover null and state checks that throw
 * with trimmed stack traces, colour arithmetic, scans over byte grids, a blocking wait on a Play
 * services Task, OpenGL buffer and shader setup, logging, Remote Config lookup and aborting a
 * flow. The check helpers build their exception and pass it to sanitizeStackTrace, which strips
 * the companion's own frames before the throw. awaitResult blocks on an AwaitListener latch and
 * then hands the finished task to getResult. The only per-call shared state is TEMP_ARRAY, which
 * gives each thread its own scratch array. The file-level suppression allows the reference to
 * AbortFlowException, which is internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.diagnostics

import android.content.Context
import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLU
import android.util.Log
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import app.grid.ByteGrid
import kotlinx.coroutines.flow.internal.AbortFlowException
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.graphics.ColorUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Objects
import java.util.concurrent.ExecutionException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor
import java.util.concurrent.CountDownLatch
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.color.MaterialColors

/** A task of any result type, as awaitResult and getResult take it. */
private typealias PendingResult = Task<*>
/**
 * Same type as PendingResult; awaitResult and getResult cast to it and lock on the task through
 * it.
 */
private typealias TaskImpl = Task<*>

/** Releases awaitResult's caller once the task has succeeded, failed or been cancelled. */
private class AwaitListener : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    // A count of one means the first callback to run releases the waiter; any later countDown on a
    // zero count does nothing.
    val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) {
        latch.countDown()
    }

    override fun onFailure(e: Exception) {
        latch.countDown()
    }

    override fun onCanceled() {
        latch.countDown()
    }
}

class AppUtils {

    companion object {
        /**
         * A mutable static slot that stays null until some caller assigns it.
         */
        @JvmField
        var instance: AppUtils? = null

        /** Scratch XYZ array of isLightColor, one per thread. */
        private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

        @JvmStatic
        inline fun concatObject(receiver: String?, obj: Any?): String {
            // A null receiver becomes the text "null", so concatObject(null, 5) returns "null5".
            return receiver + obj
        }

        @JvmStatic
        inline fun equalsNullSafe(
            receiver: Any?,
            other: Any?
        ): Boolean {
            // == treats null safely: two nulls are equal, null against a value is unequal, and
            // otherwise receiver.equals(other) decides.
            return receiver == other
        }

        @JvmStatic
        fun compareInts(int1: Int, int2: Int): Int {
            // Returns only -1, 0 or 1; for example, (3, 7) gives -1 and (7, 3) gives 1.
            return if (int1 < int2) -1 else if (int1 == int2) 0 else 1
        }

        @JvmStatic
        inline fun blendColor(overlay: Int, underlay: Int, ratio: Float): Int {
            // The underlay's alpha is scaled by ratio and the result is composited as the
            // foreground over overlay. For example, ratio 0.5 on an opaque underlay gives alpha
            // round(127.5) = 128.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(underlay, Math.round(Color.alpha(underlay) * ratio)), overlay)
        }

        @ColorInt
        @JvmStatic
        fun multiplyAlpha(color: Int, alpha: Int): Int {
            // Integer arithmetic truncates: a colour alpha of 200 with alpha 128 gives 200*128/255
            // = 100.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @ColorInt
        @JvmStatic
        fun resolveThemeColor(context: Context, attr: Int, @ColorInt defValue: Int): Int {
            // Returns the raw data of the resolved TypedValue without checking its type, and falls
            // back to defValue only when the attribute can't be resolved.
            val tv = MaterialAttributes.resolve(context, attr)
            return if (tv != null) {
                tv.data
            } else {
                defValue
            }
        }

        @JvmStatic
        inline fun resolveViewAttr(view: View, @AttrRes attr: Int): Int {
            // The view's canonical class name is passed as the component that MaterialColors names
            // in its error when the attribute doesn't resolve.
            return MaterialColors.getColor(view.context, attr, view.javaClass.canonicalName)
        }

        /**
         * Returns true if no cell of [row] from [start] (inclusive) up to [length] (exclusive) is 1.
         */
        @JvmStatic
        fun isRangeClear(
            row: ByteArray,
            start: Int, length: Int,
        ) = (maxOf(0, start) until minOf(length, row.size)).fold(true) { acc, i ->
            val square = row[i]
            // The start is clamped to 0 and the end to row.size, and fold visits every index
            // without stopping early. An empty range returns true; for example, a row of size 3
            // with start 2 and length 10 checks only index 2.
            acc && square != 1.toByte()
        }

        @JvmStatic
        fun isColumnClear(
            grid: Array<ByteArray>, column: Int,
            start: Int, length: Int,
        ) = (maxOf(0, start) until minOf(length, grid.size)).fold(true) { acc, i ->
            val square = grid[i][column]
            // Rows are clamped to grid.size but column is not, so column must be a valid index in
            // every visited row or indexing throws.
            acc && square != 1.toByte()
        }

        /**
         * Returns true if the relative luminance of [color] is above 0.5; a fully transparent
         * color is never light.
         */
        @JvmStatic
        fun isLightColor(
            @ColorInt color: Int
        ): Boolean {
            // Only the value 0 takes the early false; for any other colour, alpha plays no part in
            // the result.
            if (color != 0) {
                val tempArray = TEMP_ARRAY
                // The scratch array comes from TEMP_ARRAY and is created and stored on
                // first use, so later calls reuse it.
                var outXyz = tempArray.get() as DoubleArray?
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // sRGB components to linear values
                var sr = red / 255.0
                sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                var sg = green / 255.0
                sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                var sb = blue / 255.0
                sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                // These three rows convert linear sRGB to XYZ, but only the Y row decides the
                // answer. White gives Y = 100, which is light. Mid grey 128 linearizes to about
                // 0.216, giving Y ≈ 21.6, which is not light.
                outXyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
                outXyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
                outXyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun computeRunPenalty(grid: ByteGrid, rotate: Boolean): Int {
            // When rotate is true, each line i is the row cells[i] over the width. Otherwise each
            // line is column i, read as cells[j][i] down the height.
            val h = if (rotate) grid.height else grid.width
            val w = if (rotate) grid.width else grid.height
            val cells = grid.cells
            var penalty = 0

            // Every run of five or more equal cells adds 3, plus 1 for each cell beyond five.
            for (i in 0 until h) {
                var prev: Byte = -1
                var numSame = 0
                for (j in 0 until w) {
                    val v = if (rotate) cells[i][j] else cells[j][i]
                    if (v == prev) {
                        numSame++
                    } else {
                        if (numSame >= 5) {
                            // A run of 7 equal cells ends here and adds 7 - 5 + 3 = 5.
                            penalty += numSame - 5 + 3
                        }
                        numSame = 1
                        prev = v
                    }
                }
                // A run still open when the line ends is not closed by the loop, so it is counted
                // here.
                if (numSame >= 5) {
                    penalty += numSame - 5 + 3
                }
            }
            return penalty
        }

        @Throws(InterruptedException::class, ExecutionException::class)
        @JvmStatic
        fun awaitResult(task: PendingResult): Any? {
            Objects.requireNonNull(task, "Task must not be null")
            val taskImpl = task as TaskImpl
            // isComplete is read while holding the task's lock.
            val complete = synchronized(taskImpl) {
                taskImpl.isComplete
            }
            // A task that has already finished skips listener registration entirely.
            if (complete) {
                return getResult(task)
            }
            // Success, failure and cancellation listeners are registered on the direct executor,
            // and the calling thread blocks on the latch until one of them runs.
            val listener = AwaitListener()
            val executor = Executor { it.run() }
            task.addOnSuccessListener(executor, listener)
            task.addOnFailureListener(executor, listener)
            task.addOnCanceledListener(executor, listener)
            // Waits with no timeout. Because the listeners run on the thread that completes the
            // task, this must not be called from that thread.
            listener.latch.await()
            return getResult(task)
        }

        @Throws(ExecutionException::class)
        @JvmStatic
        fun getResult(task: PendingResult): Any? {
            if (task.isSuccessful) {
                // On failure or cancellation, task.result is not read at all.
                return task.result
            }
            val taskImpl = task as TaskImpl
            val exception = synchronized(taskImpl) {
                taskImpl.exception
            }
            // A cancelled task has no exception, so it is wrapped as ExecutionException(null).
            throw ExecutionException(exception)
        }

        @JvmStatic
        fun requireNonNullState(reference: Any?, errorMessage: String) {
            if (reference == null) {
                // For example, errorMessage "config" produces "config must not be null".
                val exception = IllegalStateException("$errorMessage must not be null")
                sanitizeStackTrace(exception, Companion::class.java.name)
                throw exception
            }
        }

        /**
         * Logs every pending GL error.
         */
        @JvmStatic
        fun checkGlError() {
            var error: Int
            // Each glGetError call returns and clears one recorded error, so the loop drains them
            // until GL_NO_ERROR.
            while (GLES20.glGetError().also { error = it } != GLES20.GL_NO_ERROR) {
                Log.e("GlUtil", "glError ${GLU.gluErrorString(error)}")
            }
        }

        @JvmStatic
        fun buildNullParamMessage(
            parameterName: String?
        ): String {
            // Frame 4 is the caller of the check that failed.
            val stackTraceElement = Thread.currentThread().stackTrace[4]
            // For example: "Parameter specified as non-null is null: method a.B.run, parameter
            // name", taking the class and method from that fixed stack frame.
            return "Parameter specified as non-null is null: " + "method " + stackTraceElement.className + "." + stackTraceElement.methodName + ", parameter " + parameterName
        }

        /**
         * Allocates a direct float buffer,
         * and populates it with the float array data.
         */
        @JvmStatic
        fun toFloatBuffer(data: FloatArray): FloatBuffer {
            // Allocate a direct ByteBuffer, using 4 bytes per float,
            // and copy floats into buffer.
            val floatBuffer = ByteBuffer.allocateDirect(
                data.size * Float.SIZE_BYTES
            ).apply { order(ByteOrder.nativeOrder()) }.asFloatBuffer().apply {
                put(data)
            }

            // Reset the buffer to read at the beginning.
            floatBuffer.position(0)
            // The buffer uses native byte order so GL reads the floats as written. Its capacity
            // equals data.size, and an empty array yields an empty buffer.
            return floatBuffer
        }

        /**
         * Compiles a shader of [shaderType] from [fileContents] and attaches it to the program [programHandle].
         */
        @JvmStatic
        fun compileAndAttachShader(shaderType: Int, fileContents: String, programHandle: Int) {
            val shaderHandle = GLES20.glCreateShader(shaderType)
            GLES20.glShaderSource(shaderHandle, fileContents)
            GLES20.glCompileShader(shaderHandle)

            // A one-element array receives the compile status from glGetShaderiv.
            val compileStatus = IntArray(1).apply {
                GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, this, 0)
            }

            // A failed compilation is only logged; the shader is attached anyway.
            if (compileStatus[0] != GLES20.GL_TRUE) {
                Log.e("GlUtil", "${GLES20.glGetShaderInfoLog(shaderHandle)}, source: $fileContents")
            }

            GLES20.glAttachShader(programHandle, shaderHandle)
            // The attached shader is only flagged for deletion and stays alive with the program.
            GLES20.glDeleteShader(shaderHandle)
            // Logs every GL error left behind by the create, compile, attach and delete steps.
            checkGlError()
        }

        @JvmStatic
        fun logVerbose(message: String?) {
            // Android's default level for a tag is INFO, so verbose messages appear only if this
            // tag's level has been lowered.
            val shouldLog = Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
            if (shouldLog) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        inline fun logWarning(message: String) {
            val shouldLog = Log.isLoggable("InstallReferrerClient", Log.WARN)
            if (shouldLog) {
                Log.w("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun getRemoteConfig(): RemoteConfig {
            // Looks up the "firebase" namespace instance on the default FirebaseApp; getInstance
            // throws if that app has not been initialized.
            return FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
        }

        @JvmStatic
        fun throwUninitialized(propertyName: String) {
            // The message uses the same wording as Kotlin's own uninitialized lateinit error.
            val exception = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
            sanitizeStackTrace(exception, Companion::class.java.name)
            throw exception
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                sanitizeStackTrace(exception, Companion::class.java.name)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullMessage(
            value: Any?,
            message: String
        ) {
            if (value == null) {
                val exception = NullPointerException(message)
                sanitizeStackTrace(exception, Companion::class.java.name)
                throw exception
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(
            param: Any?,
            parameterName: String
        ) {
            if (param == null) {
                val exception = IllegalArgumentException(buildNullParamMessage(parameterName))
                sanitizeStackTrace(exception, Companion::class.java.name)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullNamed(
            receiver: Any?,
            message: String
        ) {
            if (receiver == null) {
                val exception = NullPointerException("$message must not be null")
                sanitizeStackTrace(exception, Companion::class.java.name)
                throw exception
            }
        }

        @JvmStatic
        fun checkParameterNotNull(
            param: Any?,
            parameterName: String
        ) {
            if (param == null) {
                val exception = NullPointerException(buildNullParamMessage(parameterName))
                sanitizeStackTrace(exception, Companion::class.java.name)
                throw exception
            }
        }

        /**
         * Drops all stack frames up to and including the last frame of [className].
         */
        @JvmStatic
        fun sanitizeStackTrace(throwable: Throwable, className: String): Throwable {
            val stackTrace = throwable.stackTrace
            val length = stackTrace.size
            var lastIndex = -1
            for (i in 0 until length) {
                // The loop keeps overwriting lastIndex, so it ends at the last matching frame
                // rather than the first.
                if (className == stackTrace[i].className) {
                    lastIndex = i
                }
            }
            // With frames [A, C, C, B] and C matching, lastIndex goes from 2 to 3 and only [B] is
            // kept. With no match it becomes 0 and the full trace is kept.
            lastIndex++
            throwable.stackTrace = stackTrace.copyOfRange(lastIndex, length)
            return throwable
        }

        /**
         * Emits [value] to [collector] and then aborts the flow.
         */
        @JvmStatic
        suspend fun emitAbort(collector: FlowCollector<Any?>, value: Any?) {
            collector.emit(value)
            // Throwing right after the emit ends collection once this value is delivered; the
            // exception carries the collector so the operator that owns it can recognize its own
            // abort.
            throw AbortFlowException(collector)
        }
    }
}
