// Stand-in: androidx's DocumentFile under its decompiled name; p.b_2 is the one kind there is.
package p;

public abstract class a_2 {
}
