// Stand-in for the uni-app x runtime's element lookup: the element of the open page with an id, or null (returned as a platform type).
package io.dcloud.uniapp.extapi;

import io.dcloud.uniapp.framework.PageEntry;
import io.dcloud.uniapp.framework.Pages;
import io.dcloud.uniapp.runtime.UniElement;

public final class ElementLookup {
    private ElementLookup() {}

    public static UniElement byId(String id) {
        PageEntry top = Pages.INSTANCE.top();
        return top == null ? null : top.getElementById(id);
    }
}
