// Stand-in: the reply dispatcher under its decompiled name; a holds dispatchers.IoDispatcher.dispatcher.
package B0;

import dispatchers.IoDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class q_2 {
    public static final MainCoroutineDispatcher a = IoDispatcher.dispatcher;
}
