/*
 * Holds process-wide typeface state in static fields: the tag-6 wrapper and an LRU cache of at
 * most 16 typefaces, keyed by strings from createResourceKey.
 */
package typefacecompat;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.compat.CompatWrapper;

import java.util.concurrent.ConcurrentHashMap;

public final class TypefaceHelper {
    // Tag 6: its target maps native typeface handles to font families.
    public static final CompatWrapper impl = new CompatWrapper(6, new ConcurrentHashMap());
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    /**
     * Joins package, file name, cookie, id and style with dashes; package "app", file "bold",
     * cookie 0, id 5, style 1 give "app-bold-0-5-1".
     */
    public static String createResourceKey(Resources resources, int resourceId, String fileName, int cookie, int style) {
        return resources.getResourcePackageName(resourceId) + '-' + fileName + '-' + cookie + '-' + resourceId + '-' + style;
    }
}
