/*
 * Receives the FormResult that is built when a form request has content.
 */
package callback;

import support.FormResult;

public interface FormResultListener {
    void setResultHolder(FormResult formResult);
}
