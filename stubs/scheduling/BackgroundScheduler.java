// Stand-in for the type of kotlinx's Dispatchers.Default, which the code reads and never uses.
package scheduling;

public final class BackgroundScheduler implements C0.d_2 {
}
