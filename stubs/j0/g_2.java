// Stand-in: kotlin's SuspendLambda under its decompiled name (b = create, i = invokeSuspend);
// it is a runtime.ContinuationImpl.
package j0;

import continuations.Continuation;
import runtime.ContinuationImpl;

public abstract class g_2 extends ContinuationImpl implements h0.e_2 {
    public g_2(h0.e_2 completion) {
        super(completion);
    }

    public abstract h0.e_2 b(Object value, h0.e_2 completion);

    public abstract Object i(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(value, (h0.e_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }
}
