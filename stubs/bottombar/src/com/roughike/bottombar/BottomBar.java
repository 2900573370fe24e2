// Stand-in for com.roughike.bottombar.BottomBar of the com.roughike:bottom-bar library.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs read from the XML resource named by app:bb_tabXmlResource:
 * <pre>
 * &lt;tabs&gt;
 *     &lt;tab id="@+id/..." icon="@drawable/..." title="..." /&gt;
 * &lt;/tabs&gt;
 * </pre>
 * (icon is optional; title is text or a string resource). The first tab starts selected. A tap
 * selects a tab and reports its id to the OnTabSelectListener; tapping the selected tab again reports
 * nothing. Setting the listener reports the tab selected at that moment.
 */
public class BottomBar extends LinearLayout {

    private static final int INACTIVE_TAB_COLOR = Color.GRAY;

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private BottomBarTab currentTab;
    private int activeTabColor = Color.BLACK;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only bb_tabXmlResource is read here; the library also takes bar attributes such as the
        // active and inactive tab colours, which this stub ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabXmlResource = a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        a.recycle();
        if (tabXmlResource != 0) {
            addTabsFromXml(tabXmlResource);
        }
    }

    private void addTabsFromXml(int xmlResource) {
        XmlResourceParser parser = getResources().getXml(xmlResource);
        try {
            int event;
            while ((event = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (event != XmlResourceParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
                int icon = parser.getAttributeResourceValue(null, "icon", 0);
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
                final BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTab(tab);
                    }
                });
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read the bottom bar tabs from resource " + xmlResource, e);
        } finally {
            parser.close();
        }
        if (!tabs.isEmpty()) {
            currentTab = tabs.get(0);
        }
        updateTabColors();
    }

    private void selectTab(BottomBarTab tab) {
        // A tap on the selected tab is dropped in this stub, while the library reports it to a
        // separate reselect listener that this stub lacks.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        updateTabColors();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    private void updateTabColors() {
        for (BottomBarTab tab : tabs) {
            tab.setTitleColor(tab == currentTab ? activeTabColor : INACTIVE_TAB_COLOR);
        }
    }

    /** Colour of the selected tab's title. */
    public void setActiveTabColor(int color) {
        activeTabColor = color;
        updateTabColors();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentTab != null) {
            listener.onTabSelected(currentTab.getId());
        }
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }
}
