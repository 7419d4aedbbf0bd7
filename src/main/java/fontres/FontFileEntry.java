/*
 * Font entry located by resource id and file name instead of by URI.
 */
package fontres;

import core.FontEntry;

/**
 * A font of a resource family, loaded from a resource id; it has no content URI.
 */
public final class FontFileEntry extends FontEntry {
    public final int resourceId;
    public final String fileName;

    public FontFileEntry(int resourceId, String fileName, int weight, boolean italic) {
        // The URI is always null here, so code that reads a FontEntry must check the URI before
        // using it.
        super(null, weight, italic);
        this.resourceId = resourceId;
        this.fileName = fileName;
    }
}
