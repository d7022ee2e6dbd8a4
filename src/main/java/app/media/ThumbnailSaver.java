package app.media;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import documents.DocumentsContractApi;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Writes a thumbnail of the document at "uri" to "destPath" and replies on the main dispatcher.
 */
public final class ThumbnailSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final DocumentProvider provider;
    public Object scope;
    public final MethodCall call;

    public ThumbnailSaver(MethodCall call, DocumentProvider provider, Result result, Continuation completion) {
        super(2, completion);
        this.call = call;
        this.provider = provider;
        this.result = result;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // create copies the captured call, provider and result into a fresh instance and keeps
        // scope, which invokeSuspend later reads as the coroutine scope for every reply.
        ThumbnailSaver thumbnailSaver = new ThumbnailSaver(this.call, this.provider, this.result, completion);
        thumbnailSaver.scope = scope;
        return thumbnailSaver;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The instance built by create is run at once, so each call works on fresh state rather
        // than this one.
        return ((ThumbnailSaver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // A missing or non-string "uri" throws here and ends in PluginErrorReporter, before
            // any file is touched.
            Uri uri = Uri.parse((String) this.call.argument("uri"));
            Object destPathArg = this.call.argument("destPath");
            Intrinsics.checkNotNull(destPathArg);
            String destPath = (String) destPathArg;
            String formatArg = (String) this.call.argument("format");
            // A missing "format" counts as "jpeg".
            boolean png = Intrinsics.areEqual(formatArg == null ? "jpeg" : formatArg, "png");
            Integer qualityArg = (Integer) this.call.argument("quality");
            // Lossless PNG defaults to full quality, JPEG to 80.
            int quality = qualityArg != null ? qualityArg.intValue() : png ? 100 : 80;
            Object widthArg = this.call.argument("width");
            Intrinsics.checkNotNull(widthArg);
            // Width and height accept any Number and are truncated, so 120.7 becomes 120.
            int width = ((Number) widthArg).intValue();
            Object heightArg = this.call.argument("height");
            Intrinsics.checkNotNull(heightArg);
            int height = ((Number) heightArg).intValue();
            String mimeType = DocumentsContractApi.queryForString(this.provider.context, uri,
                    DocumentsContract.Document.COLUMN_MIME_TYPE);
            // Directories have no thumbnail; they are treated like an unknown type.
            if (DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType)) {
                mimeType = null;
            }
            // Unknown types and directories reply null through NullResultReplier and never create
            // destPath.
            if (mimeType == null) {
                BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NullResultReplier(this.result, null));
                return Unit.INSTANCE;
            }
            Bitmap bitmap;
            // Only "video/" types read a frame themselves; everything else asks the document's
            // provider for a thumbnail of width by height.
            if (mimeType.startsWith("video/")) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(this.provider.context, uri);
                    // From API 27 the frame is taken at the requested size; older releases get a
                    // frame from getFrameAtTime that the code does not scale.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        bitmap = VideoFrameCompat.getScaledFrame(retriever, width, height);
                    } else {
                        bitmap = retriever.getFrameAtTime();
                    }
                } finally {
                    retriever.release();
                }
            } else {
                bitmap = DocumentsContract.getDocumentThumbnail(this.provider.context.getContentResolver(), uri,
                        new Point(width, height), null);
            }
            // A null bitmap replies null through NullResultReplier before destPath is opened, so no
            // empty file is left.
            if (bitmap == null) {
                BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NullResultReplier(this.result, null));
                return Unit.INSTANCE;
            }
            File file = new File(destPath);
            Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // Opening the stream creates or truncates destPath, so a failure past this point can
            // leave a partial file.
            OutputStream stream = new FileOutputStream(file);
            try {
                bitmap.compress(format, quality, stream);
                stream.flush();
            } catch (Throwable error) {
                CloseableKt.closeFinally(stream, error);
                throw error;
            }
            CloseableKt.closeFinally(stream, null);
            // Success is sent only after compress, flush and the closing step have all completed
            // without throwing.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ThumbnailWrittenReplier(this.result, null));
            return Unit.INSTANCE;
        } catch (Exception e) {
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PluginErrorReporter(this.result, e, null));
            return Unit.INSTANCE;
        }
    }
}
