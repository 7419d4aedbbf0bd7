/*
 * Wraps form content, and each load reports through exactly one of its two callbacks.
 */
package consent;

import callback.FormResultListener;

import shared.IndexedHandler;

import support.FormResult;

// A request for a form's content: load hands a FormResult of it to success, or tells failure when there is none.
public final class FormRequest {
    public final Object content;

    public FormRequest(Object content) {
        this.content = content;
    }

    public final void load(FormResultListener success, IndexedHandler failure) {
        // Null content is the only failure case, and it always reports the same fixed message; any
        // other object is wrapped and passed on.
        if (content == null) {
            failure.onFailure("No form content.");
        } else {
            success.setResultHolder(new FormResult(content));
        }
    }
}
