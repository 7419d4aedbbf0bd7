// Stand-in for the consent SDK's wrapper of the available form (not served).
package c;

import w2.m_2;

public final class a_2 {
    public final m_2 a;

    public a_2(m_2 a) {
        this.a = a;
    }
}
