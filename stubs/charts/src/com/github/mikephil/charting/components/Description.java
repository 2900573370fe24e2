// Stand-in for com.github.mikephil.charting.components.Description of the MPAndroidChart library.
package com.github.mikephil.charting.components;

/** Text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {

    /**
     * Text size stays the shared 10 dp. MPAndroidChart's description defaults to 8 dp.
     */
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
