package app.media;

import android.content.Context;
import android.provider.DocumentsContract;

/**
 * Deletes the document's c URI through DocumentsContract and replies with whether that worked.
 */
public final class DocumentDeleter extends j0.g_2 implements o0.p_2 {
    public final p.a_2 $document;
    public final X.n_2 $result;

    public DocumentDeleter(X.n_2 result, p.a_2 document, h0.e_2 completion) {
        super(completion);
        this.$result = result;
        this.$document = document;
    }

    @Override
    public final h0.e_2 b(Object obj, h0.e_2 completion) {
        return new DocumentDeleter(this.$result, this.$document, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((DocumentDeleter) b((w0.u_2) obj, (h0.e_2) completion)).i(f0.g_2.a);
        return f0.g_2.a;
    }

    @Override
    public final Object i(Object obj) {
        i0.a_2 suspended = i0.a_2.COROUTINE_SUSPENDED;
        C0.h_2.v(obj);
        p.b_2 document = (p.b_2) this.$document;
        Context context = document.b;
        // Starts false so that a delete that throws is reported as false.
        boolean deleted = false;
        try {
            switch (document.a) {
                case 0:
                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(), document.c);
                    break;
                default:
                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(), document.c);
                    break;
            }
        } catch (Exception e) {
        }
        ((I.i_2) this.$result).c(Boolean.valueOf(deleted));
        return f0.g_2.a;
    }
}
