// Stand-in for androidx's DocumentsContractApi, which androidx keeps to itself: a query of one string
// column, and canRead.
package documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public final class DocumentsContractApi {
    /** The string in column of the document's row, or null where there is no row or no value. */
    public static String queryForString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }

    public static boolean canRead(Context context, Uri uri) {
        return DocumentFile.fromSingleUri(context, uri).canRead();
    }
}
