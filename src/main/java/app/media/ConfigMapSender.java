package app.media;

import java.util.LinkedHashMap;

/**
 * Replies with DocumentProvider.documentToMap for the document held in $documentRef.b.
 */
public final class ConfigMapSender extends j0.g_2 implements o0.p_2 {
    public final p0.k_2 $documentRef;
    public final X.n_2 $result;
    public final DocumentProvider this$0;

    public ConfigMapSender(X.n_2 result, DocumentProvider documentProvider, p0.k_2 documentRef, h0.e_2 completion) {
        super(completion);
        this.$result = result;
        this.this$0 = documentProvider;
        this.$documentRef = documentRef;
    }

    @Override
    public final h0.e_2 b(Object obj, h0.e_2 completion) {
        return new ConfigMapSender(this.$result, this.this$0, this.$documentRef, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((ConfigMapSender) b((w0.u_2) obj, (h0.e_2) completion)).i(f0.g_2.a);
        return f0.g_2.a;
    }

    @Override
    public final Object i(Object obj) {
        i0.a_2 suspended = i0.a_2.COROUTINE_SUSPENDED;
        C0.h_2.v(obj);
        // b is read when i runs rather than at construction, so whatever is stored there last is
        // sent; a value that is not a p.a_2 throws ClassCastException.
        p.a_2 document = (p.a_2) this.$documentRef.b;
        LinkedHashMap map = DocumentProvider.documentToMap(document);
        ((I.i_2) this.$result).c(map);
        return f0.g_2.a;
    }
}
