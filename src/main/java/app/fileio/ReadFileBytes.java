package app.fileio;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;

import channel.Result;
import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import dispatchers.IoDispatcher;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import method.MethodCall;
import runtime.ContinuationImpl;
import runtime.KotlinHelpers;
import scheduling.BackgroundScheduler;
import scheduling.ResultKt;

/**
 * Reads the content behind "fileUri", optionally skipping "start" bytes and reading at most
 * "count" bytes, and replies with the bytes or with the error.
 */
public final class ReadFileBytes extends ContinuationImpl implements Function2 {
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
        super(completion);
        this.call = call;
        this.binding = binding;
        this.result = result;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        PluginBinding binding = this.binding;
        Result result2 = this.result;
        ReadFileBytes continuation = new ReadFileBytes(call, binding, result2, completion);
        continuation.scope = result;
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        ReadFileBytes continuation = (ReadFileBytes) create((CoroutineScope) scope, (Continuation) result);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Result result2 = this.result;
        MethodCall call = this.call;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value this continuation is resumed with carries a failure, that failure is
        // rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            Object objectD = call.argument("fileUri");
            // fileUri is required. If it is absent, the read fails here and the catch below
            // reports the error.
            KotlinHelpers.checkNotNull(objectD);
            Uri uriParse = Uri.parse((String) objectD);
            Integer num = (Integer) call.argument("start");
            Integer num2 = (Integer) call.argument("count");
            Context context = binding.context;
            // An unset context fails with an exception that the catch below reports. The line
            // after it is never reached.
            if (context == null) {
                KotlinHelpers.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // openInputStream may return null. In that case bArr stays null and null is sent as
            // the success value.
            InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uriParse);
            byte[] bArr = null;
            if (inputStreamOpenInputStream != null) {
                try {
                    // start and count are both optional. A null start reads from the beginning,
                    // and a null count reads to the end.
                    // skip may skip fewer bytes than asked, so it is repeated; a stream that skips
                    // nothing is read one byte at a time until start is reached or the data ends.
                    long left = num != null ? num.intValue() : 0;
                    while (left > 0) {
                        long skipped = inputStreamOpenInputStream.skip(left);
                        if (skipped <= 0) {
                            if (inputStreamOpenInputStream.read() < 0) break;
                            skipped = 1;
                        }
                        left -= skipped;
                    }
                    if (num2 != null) {
                        // count sizes the buffer, so a negative count throws and is reported as an
                        // error. Reads repeat until count bytes or the end, so with count 100 and
                        // 40 bytes left, a 40-byte array is returned. No bytes give an empty array.
                        bArr = new byte[num2.intValue()];
                        int iRead = 0;
                        for (int n; iRead < bArr.length && (n = inputStreamOpenInputStream.read(bArr, iRead, bArr.length - iRead)) > 0; ) {
                            iRead += n;
                        }
                        bArr = iRead <= 0 ? new byte[0] : Arrays.copyOf(bArr, iRead);
                        KotlinHelpers.checkNotNullExpressionValue(bArr, "copyOf(...)");
                    } else {
                        // An existing BufferedInputStream is reused rather than wrapped again.
                        BufferedInputStream bufferedInputStream = inputStreamOpenInputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStreamOpenInputStream : new BufferedInputStream(inputStreamOpenInputStream, 8192);
                        // The initial capacity is at least 8192. For example, an available() of
                        // 20000 starts the output at 20000 bytes.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, bufferedInputStream.available()));
                        KotlinHelpers.copyTo(bufferedInputStream, byteArrayOutputStream);
                        bArr = byteArrayOutputStream.toByteArray();
                        KotlinHelpers.checkNotNullExpressionValue(bArr, "toByteArray(...)");
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // The stream is closed with the original error attached, and that error is
                        // then rethrown so the outer catch reports it.
                        KotlinHelpers.closeFinally(inputStreamOpenInputStream, th);
                        throw th2;
                    }
                }
                KotlinHelpers.closeFinally(inputStreamOpenInputStream, null);
            }
            BackgroundScheduler coroutineContext = Dispatchers.Default;
            // The reply is sent from a coroutine launched on IoDispatcher. This method returns
            // without waiting for it.
            KotlinHelpers.launch(scope, IoDispatcher.dispatcher, new CreateDirectoriesFailureCoroutine(result2, bArr, null), 2);
        } catch (Exception e) {
            BackgroundScheduler coroutineContext2 = Dispatchers.Default;
            KotlinHelpers.launch(scope, IoDispatcher.dispatcher, new ReplyError(result2, e, null), 2);
        }
        return Unit.INSTANCE;
    }
}
