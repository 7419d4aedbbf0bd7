// Stand-in for the consent SDK's form builder (not served): holds the component.
package w2;

public final class FormBuilder {
    public final ConsentSdkComponent component;

    public FormBuilder(ConsentSdkComponent component) {
        this.component = component;
    }
}
