/*
 * Binds the analytics fragment's views and releases them again, using Butter Knife's
 * generated-binding pattern. The constructor looks up each view by id under the given root and
 * assigns it straight into a field of the fragment. Call the constructor once, after the
 * fragment's layout is inflated. Call unbind once, when the fragment lets go of that layout.
 */
package com.welnozo.networkiq.networkiq.home.analytics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;

public class AnalyticsFragment_ViewBinding implements Unbinder {
  /**
   * Refers to the fragment whose fields this binding fills. It is set to null on unbind, which
   * marks the binding as cleared.
   */
  private AnalyticsFragment target;

  public AnalyticsFragment_ViewBinding(AnalyticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class. The
    // quoted text names the field in the exception Butter Knife throws when the view is missing or
    // has the wrong type.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChart'", RadarChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", HorizontalBarChart.class);
    target.kmlabel = Utils.findRequiredViewAsType(source, R.id.km_selector_label, "field 'kmlabel'", TextView.class);
    // findRequiredView returns the view without a cast, so this field and the other untyped ones
    // need only the View type.
    target.chooseKeyMarketLayout = Utils.findRequiredView(source, R.id.choose_keymarket, "field 'chooseKeyMarketLayout'");
    target.chooseTopicLayout = Utils.findRequiredView(source, R.id.choose_topic, "field 'chooseTopicLayout'");
    target.tvCurrentKeyMarket = Utils.findRequiredViewAsType(source, R.id.tv_current_keymarket, "field 'tvCurrentKeyMarket'", TextView.class);
    target.tvCurrentTopic = Utils.findRequiredViewAsType(source, R.id.tv_current_topic, "field 'tvCurrentTopic'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.countryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'countryRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.lb_tabs, "field 'tabLayout'", TabLayout.class);
    target.othersTabLayout = Utils.findRequiredView(source, R.id.others_tab_layout, "field 'othersTabLayout'");
    target.youTabLayout = Utils.findRequiredView(source, R.id.you_tab_layout, "field 'youTabLayout'");
    target.loader = Utils.findRequiredView(source, R.id.fa_loader, "field 'loader'");
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.keymarketSelector = Utils.findRequiredView(source, R.id.km_selector, "field 'keymarketSelector'");
    target.barchartholder = Utils.findRequiredView(source, R.id.barchartholder, "field 'barchartholder'");
    target.acrossKM = Utils.findRequiredViewAsType(source, R.id.across_km, "field 'acrossKM'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first, so this.target can be cleared while the fragment's
    // fields are still nulled through the local. A second call finds null and throws.
    AnalyticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null, so the fragment no longer holds any view from the
    // detached layout.
    target.radarChart = null;
    target.barChart = null;
    target.kmlabel = null;
    target.chooseKeyMarketLayout = null;
    target.chooseTopicLayout = null;
    target.tvCurrentKeyMarket = null;
    target.tvCurrentTopic = null;
    target.etSearch = null;
    target.countryRecyclerView = null;
    target.tabLayout = null;
    target.othersTabLayout = null;
    target.youTabLayout = null;
    target.loader = null;
    target.flexboxLayout = null;
    target.keymarketSelector = null;
    target.barchartholder = null;
    target.acrossKM = null;
  }
}
