// Stand-in for the dispatcher that replies are sent on: kotlinx's Dispatchers.Main, the Android
// main thread.
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class IoDispatcher {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
