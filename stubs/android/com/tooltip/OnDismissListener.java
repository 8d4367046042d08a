// Stand-in for the "com.tooltip" tooltip library (not served anywhere): a text in a PopupWindow at the anchor.
package com.tooltip;

public interface OnDismissListener {

    void onDismiss();
}
