/*
 * Checks the font paths of TypefaceHelper's static wrapper under Robolectric: choosing an entry
 * for a requested style, building typefaces from streams, raw resources, font families and content
 * URIs, and querying a font content provider through a client it acquires and releases. Because w
 * is that shared wrapper, a family load lands in TypefaceHelper.cache and in the wrapper's own
 * map, which the tests read back. Fonts is a provider whose single row echoes the selection and
 * first argument, so the query test sees exactly what the wrapper sent.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.res.Resources;
import android.database.*;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.*;
import core.FontEntry;
import fontload.FontLoadCallback;
import fontres.*;
import java.io.*;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import typefacecompat.TypefaceHelper;

@RunWith(RobolectricTestRunner.class)
public class FontTest {
    /**
     * A platform drawable id, reused as the raw resource that the resource and family loads read.
     */
    static final int RES = android.R.drawable.star_on;
    Context ctx = RuntimeEnvironment.getApplication();
    Resources res = ctx.getResources();
    CompatWrapper w = TypefaceHelper.impl;

    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String sel, String[] args, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"sel", "arg"});
            // args[0] is read unguarded, so every query to this provider must pass at least one
            // selection argument.
            c.addRow(new Object[] {sel, args[0]});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static FontEntry f(int weight, boolean italic) { return new FontEntry(null, weight, italic); }

    @Test
    public void matching() {
        FontEntry up600 = f(600, false), it700 = f(700, true), a = f(300, false), b = f(500, false), it400 = f(400, true);
        // Style 1 is Typeface.BOLD: the exact 700 weight is expected even though it is italic, so
        // weight outranks the italic flag.
        assertSame(it700, w.findBestFontInfo(1, new FontEntry[] {up600, it700}));
        // 300 and 500 are both 100 from the regular 400, and the earlier entry is expected.
        assertSame(a, w.findBestFontInfo(0, new FontEntry[] {a, b}));
        assertSame(it400, w.findBestFontInfo(2, new FontEntry[] {f(400, false), it400}));
        assertSame(it700, w.findBestFontInfo(3, new FontEntry[] {f(700, false), it400, it700}));
        // An empty candidate array yields null rather than an exception.
        assertNull(CompatWrapper.findBestInfo(new Object[0], 0, w));
    }

    @Test
    public void streamAndResourceLoadWithTempFileGone() {
        Typeface tf = w.createFromInputStream(ctx, new ByteArrayInputStream(new byte[] {1, 2}));
        assertNotNull(tf);
        assertNull(w.createFromInputStream(ctx, new InputStream() {
            public int read() throws IOException { throw new IOException(); }
        }));
        assertNotNull(w.createFromResources(ctx, res, RES, "star", 0));
        assertNull(w.createFromResources(ctx, res, 0, "none", 0));
        // Both the successful and the failing loads must leave no temp file in the cache
        // directory.
        assertEquals(0, ctx.getCacheDir().list().length);
    }

    @Test
    public void familyLoadCachesAndRecords() {
        FontFamilyEntry fam = new FontFamilyEntry(new FontFileEntry[] {new FontFileEntry(0, "reg", 400, false), new FontFileEntry(RES, "bold", 700, false)});
        // Style 1 selects the 700 entry, so the result is cached under the bold file's key with
        // cookie 0 and style 1.
        Typeface tf = w.createFromFontFamily(ctx, fam, res, 1);
        assertSame(tf, TypefaceHelper.cache.get(TypefaceHelper.createResourceKey(res, RES, "bold", 0, 1)));
        // The family is also recorded in the wrapper's map, keyed by the typeface's native handle.
        assertSame(fam, ((Map) w.target).get(tf.native_instance));
        assertNull(w.createFromFontFamily(ctx, new FontFamilyEntry(new FontFileEntry[0]), res, 0));
        Typeface[] got = new Typeface[1];
        // The typeface reaches the callback only once the main looper is idled, so the dispatch
        // really goes through the posted task.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable((FontLoadCallback) t -> got[0] = t, 1, tf));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tf, got[0]);
    }

    @Test
    public void providerClientAndFontInfos() {
        Robolectric.setupContentProvider(Fonts.class, "fonts.t");
        Uri uri = Uri.parse("content://fonts.t/f");
        CompatWrapper c = new CompatWrapper(ctx, uri);
        Cursor cur = c.query(uri, null, new String[] {"x"});
        assertTrue(cur.moveToFirst());
        assertEquals("query = ?", cur.getString(0));
        assertEquals("x", cur.getString(1));
        c.close();
        // close must release the acquired ContentProviderClient.
        assertTrue(shadowOf((ContentProviderClient) c.target).isReleased());
        // An unknown authority gives no client: query returns null and close still returns
        // normally.
        CompatWrapper none = new CompatWrapper(ctx, Uri.parse("content://none/f"));
        assertNull(none.query(uri, null, new String[] {"x"}));
        none.close();
        shadowOf(ctx.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[1]));
        FontEntry[] fonts = {new FontEntry(Uri.parse("content://fonts.t/missing"), 400, false), new FontEntry(uri, 700, false)};
        // Style 1 must pick the 700 entry, whose URI has a registered stream, and succeed; style 0
        // must pick the 400 entry, whose URI has none, and return null instead of falling back.
        assertNotNull(w.createFromFontInfos(ctx, fonts, 1));
        assertNull(w.createFromFontInfos(ctx, fonts, 0));
        assertNull(w.createFromFontInfos(ctx, new FontEntry[0], 0));
    }
}
