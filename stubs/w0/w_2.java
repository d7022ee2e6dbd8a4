// Stand-in: androidx's DocumentsContractApi under its decompiled name (B = query one string
// column, l = canRead); androidx keeps that class to itself.
package w0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public final class w_2 {
    /** The string in column of the document's row, or null where there is no row or no value. */
    public static String B(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }

    public static boolean l(Context context, Uri uri) {
        return DocumentFile.fromSingleUri(context, uri).canRead();
    }
}
