// Stand-in: kotlin's Unit under its decompiled name; a holds core.Unit.INSTANCE.
package f0;

import core.Unit;

public final class g_2 {
    public static final Unit a = Unit.INSTANCE;
}
