// Stand-in: androidx's single and tree DocumentFile under their decompiled name, a holder of the
// kind (a: 0 a single document, 1 a document of a tree), the context (b) and the document's uri (c).
package p;

import android.content.Context;
import android.net.Uri;

public final class b_2 extends a_2 {
    public final int a;
    public final Context b;
    public final Uri c;

    public b_2(int kind, Context context, Uri uri) {
        this.a = kind;
        this.b = context;
        this.c = uri;
    }
}
