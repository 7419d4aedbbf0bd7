// Stand-in for the consent SDK's request parameters (not served): under-age tag, app id, debug settings.
package c4;

public final class b_2 {
    public boolean a;
    public String b;
    public Object c;
}
