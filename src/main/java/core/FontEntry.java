/*
 * Immutable description of one font; subclasses may leave the URI null when the font is located
 * another way.
 */
package core;

import android.net.Uri;

/**
 * One font of a family: where it is, its weight and whether it is italic.
 */
public class FontEntry {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontEntry(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
