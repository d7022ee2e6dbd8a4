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

/**
 * Writes a thumbnail of the document at "uri" to "destPath" and replies on the main dispatcher.
 */
public final class ThumbnailSaver extends j0.g_2 implements o0.p_2 {
    public final X.n_2 $result;
    public final DocumentProvider this$0;
    public Object scope;
    public final e.d_2 $call;

    public ThumbnailSaver(e.d_2 call, DocumentProvider documentProvider, X.n_2 result, h0.e_2 completion) {
        super(completion);
        this.$call = call;
        this.this$0 = documentProvider;
        this.$result = result;
    }

    @Override
    public final h0.e_2 b(Object obj, h0.e_2 completion) {
        // b copies the captured call, provider and result into a fresh instance and keeps obj as
        // scope, which i later reads as the coroutine scope for every reply.
        ThumbnailSaver thumbnailSaver = new ThumbnailSaver(this.$call, this.this$0, this.$result, completion);
        thumbnailSaver.scope = obj;
        return thumbnailSaver;
    }

    @Override
    public final Object d(Object obj, Object completion) {
        // The instance built by b is run at once, so each call works on fresh state rather than
        // this one.
        return ((ThumbnailSaver) b((w0.u_2) obj, (h0.e_2) completion)).i(f0.g_2.a);
    }

    @Override
    public final Object i(Object obj) {
        i0.a_2 suspended = i0.a_2.COROUTINE_SUSPENDED;
        C0.h_2.v(obj);
        w0.u_2 coroutineScope = (w0.u_2) this.scope;
        try {
            // A missing or non-string "uri" throws here and ends in PluginErrorReporter, before
            // any file is touched.
            Uri uri = Uri.parse((String) this.$call.d("uri"));
            Object destPathArg = this.$call.d("destPath");
            j0.b_2.d(destPathArg);
            String destPath = (String) destPathArg;
            String formatArg = (String) this.$call.d("format");
            // A missing "format" counts as "jpeg".
            boolean png = j0.b_2.b(formatArg == null ? "jpeg" : formatArg, "png");
            Integer qualityArg = (Integer) this.$call.d("quality");
            // Lossless PNG defaults to full quality, JPEG to 80.
            int quality = qualityArg != null ? qualityArg.intValue() : png ? 100 : 80;
            Object widthArg = this.$call.d("width");
            j0.b_2.d(widthArg);
            // Width and height accept any Number and are truncated, so 120.7 becomes 120.
            int width = ((Number) widthArg).intValue();
            Object heightArg = this.$call.d("height");
            j0.b_2.d(heightArg);
            int height = ((Number) heightArg).intValue();
            String mimeType;
            switch (0) {
                case 0:
                    mimeType = w0.w_2.B(this.this$0.context, uri, "mime_type");
                    // Directories have no thumbnail; they are treated like an unknown type.
                    if ("vnd.android.document/directory".equals(mimeType)) {
                        mimeType = null;
                    }
                    break;
                default:
                    mimeType = w0.w_2.B(this.this$0.context, uri, "mime_type");
                    if ("vnd.android.document/directory".equals(mimeType)) {
                        mimeType = null;
                    }
                    break;
            }
            // Unknown types and directories reply null through NullResultReplier and never create
            // destPath.
            if (mimeType == null) {
                C0.d_2 dispatchers = w0.B_2.a;
                j0.b_2.p(coroutineScope, B0.q_2.a, new NullResultReplier(this.$result, null), 2);
                return f0.g_2.a;
            }
            Bitmap bitmap;
            // Only "video/" types read a frame themselves; everything else asks the document's
            // provider for a thumbnail of width by height.
            if (mimeType.startsWith("video/")) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(this.this$0.context, uri);
                    // From API 27 the frame is taken at the requested size; older releases get a
                    // frame from getFrameAtTime that the code does not scale.
                    if (Build.VERSION.SDK_INT >= 27) {
                        bitmap = VideoFrameCompat.getScaledFrame(retriever, width, height);
                    } else {
                        bitmap = retriever.getFrameAtTime();
                    }
                } finally {
                    retriever.release();
                }
            } else {
                bitmap = DocumentsContract.getDocumentThumbnail(this.this$0.context.getContentResolver(), uri,
                        new Point(width, height), null);
            }
            // A null bitmap replies null through NullResultReplier before destPath is opened, so no
            // empty file is left.
            if (bitmap == null) {
                C0.d_2 dispatchers = w0.B_2.a;
                j0.b_2.p(coroutineScope, B0.q_2.a, new NullResultReplier(this.$result, null), 2);
                return f0.g_2.a;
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
                j0.b_2.h(stream, error);
                throw error;
            }
            j0.b_2.h(stream, null);
            C0.d_2 dispatchers = w0.B_2.a;
            // Success is sent only after compress, flush and the closing step have all completed
            // without throwing.
            j0.b_2.p(coroutineScope, B0.q_2.a, new ThumbnailWrittenReplier(this.$result, null), 2);
            return f0.g_2.a;
        } catch (Exception e) {
            C0.d_2 dispatchers = w0.B_2.a;
            j0.b_2.p(coroutineScope, B0.q_2.a, new PluginErrorReporter(this.$result, e, null), 2);
            return f0.g_2.a;
        }
    }
}
