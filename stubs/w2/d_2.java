// Stand-in for the consent SDK's form builder (not served): holds the component.
package w2;

public final class d_2 {
    public final c_2 a;

    public d_2(c_2 a) {
        this.a = a;
    }
}
