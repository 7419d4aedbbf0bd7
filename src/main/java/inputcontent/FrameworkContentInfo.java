/*
 * Wraps the framework InputContentInfo, built from a content URI, its description and an optional
 * link URI.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content info backed by the framework InputContentInfo (API 25 and up).
 */
public final class FrameworkContentInfo {
    public final InputContentInfo inputContentInfo;

    public FrameworkContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Constructing this on an API level below 25 fails, because the framework class does not
        // exist there.
        this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }
}
