// Stand-in: kotlinx's Dispatchers under its decompiled name; a holds coroutines.Dispatchers.Default.
package w0;

import coroutines.Dispatchers;

public final class B_2 {
    public static final C0.d_2 a = Dispatchers.Default;
}
