// Stand-in: the type of kotlinx's Dispatchers.Default under its decompiled name; read, never used.
package C0;

public interface d_2 {
}
