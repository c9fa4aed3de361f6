/*
 * Callback that hands a single string result back to its caller.
 */
package com.obbezo.sqwy.ui.main.widget;

public interface OnReturnValue {
    void onValue(String result);
}
