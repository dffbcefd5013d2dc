// Stand-in for androidx.core.content.FileProvider (AndroidX Core): a content provider that serves
// the app's own files. getUriForFile puts the file's absolute path in the URI
// (content://<authority>/<path>); the provider opens, names and sizes that file. No paths XML is
// read: any file under the app's data, external files or external cache folders is served.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * getUriForFile makes a URI for any file, unlike the library, which throws at once for a file
 * outside its configured roots; here the folder check waits until the file is opened or queried.
 */
public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(path, "/")).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The file the URI names, if it lies in one of the app's own folders.
     */
    private File getFileForUri(Uri uri) throws FileNotFoundException {
        File file;
        try {
            file = new File(uri.getPath()).getCanonicalFile();
        } catch (IOException e) {
            throw new FileNotFoundException("Failed to resolve canonical path for " + uri);
        }
        Context context = getContext();
        File[] roots = {context.getDataDir(), context.getExternalFilesDir(null), context.getExternalCacheDir()};
        for (File root : roots) {
            if (root == null) {
                continue;
            }
            try {
                String rootPath = root.getCanonicalPath();
                if (file.getPath().equals(rootPath) || file.getPath().startsWith(rootPath + File.separator)) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        throw new FileNotFoundException("Not an app file: " + uri);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = getFileForUri(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    /**
     * This throws, whereas the library's delete removes the file.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }
}
