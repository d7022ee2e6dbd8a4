package app.fileio;

import static kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Reads the content behind "fileUri", optionally skipping "start" bytes and reading at most
 * "count" bytes, and replies with the bytes or with the error.
 */
public final class ReadFileBytes extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reads the content behind fileUri, optionally skipping start bytes and reading at most count
     * bytes. The bytes, or the error, are sent back through result from a separately launched
     * coroutine.
     */
    public final MethodCall call;
    public final PluginBinding binding;
    public final Result result;
    public Object scope;

    public ReadFileBytes(MethodCall call, PluginBinding binding, Result result, Continuation completion) {
        super(2, completion);
        this.call = call;
        this.binding = binding;
        this.result = result;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ReadFileBytes continuation = new ReadFileBytes(call, binding, this.result, completion);
        continuation.scope = scope;
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReadFileBytes continuation = (ReadFileBytes) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the value this continuation is resumed with carries a failure, that failure is
        // rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            Object fileUri = call.argument("fileUri");
            // fileUri is required. If it is absent, the read fails here and the catch below
            // reports the error.
            Intrinsics.checkNotNull(fileUri);
            Uri uri = Uri.parse((String) fileUri);
            Integer start = (Integer) call.argument("start");
            Integer count = (Integer) call.argument("count");
            Context context = binding.context;
            // An unset context fails with an exception that the catch below reports. The line
            // after it is never reached.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // openInputStream may return null. In that case bytes stays null and null is sent as
            // the success value.
            InputStream stream = context.getContentResolver().openInputStream(uri);
            byte[] bytes = null;
            if (stream != null) {
                try {
                    // start and count are both optional. A null start reads from the beginning,
                    // and a null count reads to the end.
                    // skip may skip fewer bytes than asked, so it is repeated; a stream that skips
                    // nothing is read one byte at a time until start is reached or the data ends.
                    long left = start != null ? start.intValue() : 0;
                    while (left > 0) {
                        long skipped = stream.skip(left);
                        if (skipped <= 0) {
                            if (stream.read() < 0) break;
                            skipped = 1;
                        }
                        left -= skipped;
                    }
                    if (count != null) {
                        // count sizes the buffer, so a negative count throws and is reported as an
                        // error. Reads repeat until count bytes or the end, so with count 100 and
                        // 40 bytes left, a 40-byte array is returned. No bytes give an empty array.
                        bytes = new byte[count.intValue()];
                        int read = 0;
                        for (int n; read < bytes.length && (n = stream.read(bytes, read, bytes.length - read)) > 0; ) {
                            read += n;
                        }
                        bytes = read <= 0 ? new byte[0] : Arrays.copyOf(bytes, read);
                        Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                    } else {
                        // An existing BufferedInputStream is reused rather than wrapped again.
                        BufferedInputStream bufferedInputStream = stream instanceof BufferedInputStream ? (BufferedInputStream) stream : new BufferedInputStream(stream, DEFAULT_BUFFER_SIZE);
                        // The initial capacity is at least 8192. For example, an available() of
                        // 20000 starts the output at 20000 bytes.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, bufferedInputStream.available()));
                        ByteStreamsKt.copyTo(bufferedInputStream, byteArrayOutputStream, DEFAULT_BUFFER_SIZE);
                        bytes = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                    }
                } catch (Throwable th) {
                    // The stream is closed with the original error attached, and that error is
                    // then rethrown so the outer catch reports it.
                    CloseableKt.closeFinally(stream, th);
                    throw th;
                }
                CloseableKt.closeFinally(stream, null);
            }
            // The reply is sent from a coroutine launched on the main dispatcher. This method
            // returns without waiting for it.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateDirectoriesFailureCoroutine(this.result, bytes, null));
        } catch (Exception e) {
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReplyError(this.result, e, null));
        }
        return Unit.INSTANCE;
    }
}
