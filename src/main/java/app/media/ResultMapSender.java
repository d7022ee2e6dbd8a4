package app.media;

import java.util.LinkedHashMap;

/**
 * Replies with the map DocumentProvider.documentToMap builds from the document captured at
 * construction.
 */
public final class ResultMapSender extends j0.g_2 implements o0.p_2 {
    public final p.a_2 $document;
    public final X.n_2 $result;
    public final DocumentProvider this$0;

    public ResultMapSender(X.n_2 result, DocumentProvider documentProvider, p.a_2 document, h0.e_2 completion) {
        super(completion);
        this.$result = result;
        this.this$0 = documentProvider;
        this.$document = document;
    }

    @Override
    public final h0.e_2 b(Object obj, h0.e_2 completion) {
        // obj is ignored; this body never reads a scope.
        return new ResultMapSender(this.$result, this.this$0, this.$document, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((ResultMapSender) b((w0.u_2) obj, (h0.e_2) completion)).i(f0.g_2.a);
        return f0.g_2.a;
    }

    @Override
    public final Object i(Object obj) {
        i0.a_2 suspended = i0.a_2.COROUTINE_SUSPENDED;
        C0.h_2.v(obj);
        LinkedHashMap map = DocumentProvider.documentToMap(this.$document);
        ((I.i_2) this.$result).c(map);
        return f0.g_2.a;
    }
}
