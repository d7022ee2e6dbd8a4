// Stand-in: kotlin's Function2 under its decompiled name (d = invoke); it is a functions.Function2.
package o0;

import functions.Function2;

public interface p_2 extends Function2 {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
