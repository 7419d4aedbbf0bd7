/*
 * Copies input streams and raw resources into files and creates temp files in the cache directory,
 * reporting failure as null or false instead of throwing. copyResourceToFile opens the resource
 * stream, passes it to copyToFile and closes it whatever happens, while copyToFile closes only its
 * own output stream. sharedFactory is one process-wide source over a concurrent map.
 */
package support;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import inject.InstanceProvider;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class FileUtils {
    public static final ApplicationSource sharedFactory = new InstanceProvider(new ConcurrentHashMap());

    public static File getTempFile(Context context) {
        try {
            // The name is the prefix plus a unique part, and a null suffix makes the platform
            // append .tmp.
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyToFile(File file, InputStream inputStream) {
        FileOutputStream out = null;
        try {
            // false truncates an existing file instead of appending to it.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 only at end of stream, so short reads just write fewer bytes; 2500
            // bytes go out as 1024, 1024 and 452.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("FileUtils", "copy failed", e);
            return false;
        } finally {
            // out is still null if the constructor threw, and closeQuietly skips null.
            closeQuietly(out);
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return copyToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {}
        }
    }
}
