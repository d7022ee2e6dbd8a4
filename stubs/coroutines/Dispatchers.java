// Stand-in for kotlinx's Dispatchers.Default, which the code reads and never uses.
package coroutines;

import scheduling.BackgroundScheduler;

public final class Dispatchers {
    public static final BackgroundScheduler Default = new BackgroundScheduler();
}
