// Stand-in for com.roughike.bottombar.OnTabSelectListener of the com.roughike:bottom-bar library.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

/** Told the id of the tab that became selected. */
public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
