// Stand-in for androidx's single and tree DocumentFile as the code holds them: the kind (0 a single
// document, 1 a document of a tree), the context and the document's uri.
package documents;

import android.content.Context;
import android.net.Uri;

public final class UriDocumentRef extends DocumentRef {
    public final int kind;
    public final Context context;
    public final Uri uri;

    public UriDocumentRef(int kind, Context context, Uri uri) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }
}
