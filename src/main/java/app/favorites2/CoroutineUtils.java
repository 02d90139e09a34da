/*
 * Groups stateless static helpers: coroutine builders that fill in omitted arguments from a bit
 * mask, channel cancellation, stream reading, array sizing and clearing, Hilt component lookup,
 * rounding and color formatting. Each call stands alone and shares nothing with the others. The
 * mask-taking builders follow one convention: bit 1 stands for an omitted context and bit 2 for an
 * omitted start mode, and a start value is the CoroutineStart ordinal plus one. Failures inside
 * readBytes reach the caller through sneakyThrow, and rethrowFatal lets callers pass fatal JVM
 * errors on before handling the rest.
 */
package app.favorites2;

import common.Marker;

import content.QueryHolder;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.internal.ScopeCoroutine;


public class CoroutineUtils implements Marker {
    public static Deferred startProducer(
            CoroutineScope scope,
            CoroutineContext context,
            Function2 block,
            int mask) {
        // For example, mask 3 runs the block with EmptyCoroutineContext and the default start.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Start mode, CoroutineStart ordinal + 1: 0 is unset, 1 starts at once, 2 lazily
        int start = (mask & 2) != 0 ? 1 : 0;
        // No start parameter is taken, so an unset start falls back to starting at once.
        if (start == 0) {
            start = 1;
        }
        // Both branches leave start at 1, so async always receives CoroutineStart.values()[0], the
        // DEFAULT mode, and the Deferred holds the block's result.
        return BuildersKt.async(scope, context, CoroutineStart.values()[start - 1], block);
    }

    public static final void cancelConsumer(ReceiveChannel<?> channel, Throwable cause) {
        CancellationException low = null;
        // A null cause cancels with null, leaving the channel to build its default exception. A
        // CancellationException passes through as is, and any other cause, say an IOException, is
        // wrapped in a new CancellationException whose getCause returns it.
        if (cause != null) {
            if (cause instanceof CancellationException) {
                low = (CancellationException) cause;
            }
            if (low == null) {
                low = new CancellationException("Channel was consumed, consumer had failed");
                low.initCause(cause);
            }
        }
        channel.cancel(low);
    }

    public static final void requirePositive(int parallelism) {
        // Zero and negatives are rejected, so 0 throws with a message ending in "but got 0".
        if ((parallelism < 1 ? 0 : 1) == 0) {
            throw new IllegalArgumentException(
                    ("Expected positive parallelism level, but got " + parallelism));
        }
    }

    /**
     * Reads the stream to its end and returns every byte. The stream is left open, so the caller
     * still owns it. The output buffer starts at 8192 bytes or available(), whichever is larger,
     * so a known size needs no regrowth.
     */
    public static final byte[] readBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream =
                    new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                // A read of 0 bytes writes nothing and loops again; only -1 marks the end.
                if (read >= 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(
                            byteArray, "buffer.toByteArray()");
                    return byteArray;
                }
            }
        } catch (Throwable error) {
            // Any failure, a checked IOException included, leaves unchanged; sneakyThrow always
            // throws, so this throw only satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    /**
     * Calls the block with receiver and continuation and, unless the block suspended, passes its
     * result straight to continuation.resumeWith.
     */
    public static final void startCoroutine(
            Function2 binaryFunction,
            Object receiver,
            Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Object result;
        try {
            // A block that is not a two-argument function throws here, inside the try, so the
            // error reaches the continuation as a failure rather than the caller.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(binaryFunction, 2);
            result = binaryFunction.invoke(receiver, continuation);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
            continuation.resumeWith(result);
            return;
        }
        // A suspended block resumes the continuation itself later, so resuming here as well would
        // complete it twice.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return;
        }
        continuation.resumeWith(result);
    }

    public static final Object withContext(
            CoroutineContext coroutineContext,
            Function2 binaryFunction,
            Continuation frame) {
        return BuildersKt.withContext(coroutineContext, binaryFunction, frame);
    }

    public static final Object withContextUndispatched(
            CoroutineContext coroutineContext,
            Object value,
            Object countOrElement,
            Function2 binaryFunction,
            Continuation frame) {
        return ChannelFlowKt.withContextUndispatched(coroutineContext, value, countOrElement, binaryFunction, frame);
    }

    public static CompletableJob createJob() {
        // Job(null) makes a root job with no parent, so cancelling it touches no other job and the
        // caller decides when it ends.
        return JobKt.Job(null);
    }

    public static final Object[] createArray(int capacity) {
        // A negative capacity throws, and 0 yields an empty array.
        if ((capacity >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    public static final Object[] copyArray(Object[] array, int newSize) {
        Intrinsics.checkNotNullParameter(
                array, "<this>");
        // Truncates when newSize is smaller and pads with nulls when larger: a 2-element array
        // copied to 4 ends in two nulls. A negative newSize throws NegativeArraySizeException.
        Object[] copyOf = Arrays.copyOf(array, newSize);
        Intrinsics.checkNotNullExpressionValue(
                copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    /**
     * Walks nested component managers until it reaches a GeneratedComponent, then casts it to
     * clazz. A component that is not a clazz throws ClassCastException, and a holder of any other
     * type ends in IllegalStateException.
     */
    public static <T> T unwrapComponent(Object componentHolder, Class<T> clazz) {
        if (componentHolder instanceof GeneratedComponent) {
            return clazz.cast(componentHolder);
        }
        if (componentHolder instanceof GeneratedComponentManager) {
            return (T) unwrapComponent(((GeneratedComponentManager<?>) componentHolder).generatedComponent(), clazz);
        }
        throw new IllegalStateException(
                String.format(
                        "Given component holder %s does not implement %s or %s",
                        componentHolder.getClass(),
                        GeneratedComponent.class,
                        GeneratedComponentManager.class));
    }

    public static final Job produce(
            CoroutineScope coroutineScope,
            CoroutineContext coroutineContext,
            int coroutineStart,
            Function2 baseProducer) {
        // Start 0 means no mode and throws NullPointerException. Values from 1 up to the number of
        // CoroutineStart modes are accepted, and anything beyond that fails at the array index.
        if (coroutineStart == 0) {
            throw null;
        }
        // coroutineStart is the CoroutineStart ordinal + 1: 2 builds a lazy coroutine, every other
        // accepted value an eager one.
        return BuildersKt.launch(coroutineScope, coroutineContext, CoroutineStart.values()[coroutineStart - 1], baseProducer);
    }

    public static Job produceWithDefaults(
            CoroutineScope coroutineScope,
            CoroutineContext coroutineContext,
            int coroutineStart,
            Function2 binaryFunction,
            int mask) {
        // For example, start 2 with mask 2 becomes 1, so the coroutine starts at once instead of
        // lazily.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = 1;
        }
        return produce(coroutineScope, coroutineContext, coroutineStart, binaryFunction);
    }

    public static final void clearElement(Object[] array, int index) {
        Intrinsics.checkNotNullParameter(
                array, "<this>");
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
        array[index] = null;
    }

    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(
                array, "<this>");
        // The range is half-open: fromIndex is cleared and toIndex is not, and a fromIndex at or
        // past toIndex clears nothing.
        for (int i = fromIndex; i < toIndex; i++) {
            array[i] = null;
        }
    }

    /**
     * Reports whether any item's key equals "article-payant"; a null item list counts as none.
     */
    public static final boolean hasPaidArticle(QueryHolder queryHolder) {
        Intrinsics.checkNotNullParameter(
                queryHolder, "<this>");
        Iterable items = queryHolder.getItems();
        Object found = null;
        if (items != null) {
            for (Object item : items) {
                // Every element must be a QueryHolder.Item or the cast throws; the scan stops at
                // the first match.
                if (Intrinsics.areEqual(((QueryHolder.Item) item).getKey(), "article-payant")) {
                    found = item;
                    break;
                }
            }
        }
        return found != null;
    }

    /**
     * Clamps to the int range, then rounds half up with Math.round: 3e9 gives Integer.MAX_VALUE,
     * 2.5 gives 3 and -2.5 gives -2. NaN has no integer value and throws.
     */
    public static final int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > 2.147483647E9d ? Integer.MAX_VALUE : value < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static final Object runCoroutine(ScopeCoroutine scopeContinuation, Object scope, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(scopeContinuation, scope, block);
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError. Every other throwable returns
     * normally, so callers handle it after this call.
     */
    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * Formats an ARGB int as "#RRGGBBAA" in lowercase by moving the alpha pair to the end:
     * 0x80FF0000 prints as "80ff0000" and becomes "#ff000080".
     */
    public static final String toHexColor(int color) {
        String hexa = Integer.toHexString(color);
        Intrinsics.checkNotNullExpressionValue(hexa, "hexa");
        // Pad to eight digits so a small alpha byte stays in front
        while (hexa.length() < 8) {
            hexa = "0" + hexa;
        }
        // After padding, 0x0000FF00 reads "0000ff00", so its first pair is the alpha "00" and the
        // result is "#00ff0000".
        String substring = hexa.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(
                substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String substring2 = hexa.substring(2);
        Intrinsics.checkNotNullExpressionValue(
                substring2, "this as java.lang.String).substring(startIndex)");
        return "#" + substring2 + substring;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves this cast unchecked, so nothing is checked at run time and no throws
        // clause is needed. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
