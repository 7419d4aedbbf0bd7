// Stand-in for the consent SDK's wrapper of the available form (not served).
package c;

import w2.AvailableForm;

public final class FormWrapper {
    public final AvailableForm form;

    public FormWrapper(AvailableForm form) {
        this.form = form;
    }
}
