// Stand-in for androidx's single and tree DocumentFile as the code holds them: the context and the
// document's uri.
package documents;

import android.content.Context;
import android.net.Uri;

public final class UriDocumentRef extends DocumentRef {
    public final Context context;
    public final Uri uri;

    public UriDocumentRef(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
