// Stand-in for XPopup's list selection listener (called under this name by the app).
package com.lxj.xpopup.Iu4e28L;

public interface Iu4e28iL {
    void IL1Iii(int position, String text);
}
