package app.media;

/**
 * Fails the call with code "PluginError" and the exception's message; the details argument is
 * always null.
 */
public final class PluginErrorRelay extends j0.g_2 implements o0.p_2 {
    public final Exception $e;
    public final X.n_2 $result;

    public PluginErrorRelay(X.n_2 result, Exception exc, h0.e_2 completion) {
        super(completion);
        this.$result = result;
        this.$e = exc;
    }

    @Override
    public final h0.e_2 b(Object obj, h0.e_2 completion) {
        return new PluginErrorRelay(this.$result, this.$e, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((PluginErrorRelay) b((w0.u_2) obj, (h0.e_2) completion)).i(f0.g_2.a);
        return f0.g_2.a;
    }

    @Override
    public final Object i(Object obj) {
        i0.a_2 suspended = i0.a_2.COROUTINE_SUSPENDED;
        C0.h_2.v(obj);
        ((I.i_2) this.$result).a("PluginError", this.$e.getMessage(), null);
        return f0.g_2.a;
    }
}
