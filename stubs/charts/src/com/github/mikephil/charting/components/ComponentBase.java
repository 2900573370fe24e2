// Stand-in for com.github.mikephil.charting.components.ComponentBase of the MPAndroidChart library.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part shares: whether it is drawn, and its text colour and size (in dp). */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Kept as given. MPAndroidChart clamps the size to 6..24 dp.
     */
    public void setTextSize(float sizeDp) {
        textSize = sizeDp;
    }

    public float getTextSize() {
        return textSize;
    }
}
