/*
 * Shows alert items in a RecyclerView and turns a tap on an alert into a mark-as-read request and
 * a screen launch. The adapter holds the caller's list by reference, so the owner changes that
 * list and then notifies the adapter. Each row shows the alert's short text and a relative time
 * from its send timestamp. It also shows either a new marker or an overlay, depending on whether
 * readAt is set. On a tap, unread alerts go back to the listener's handleClick, and alerts
 * carrying metadata open an activity chosen by the alert's type string.
 */
package com.welnozo.networkiq.networkiq.home.alerts;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.MetaData;
import com.welnozo.networkiq.networkiq.home.levels.LevelDetailsActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizCompletionActivity;
import com.welnozo.networkiq.networkiq.home.profile.BadgeActivity;
import com.welnozo.networkiq.networkiq.util.DateUtils;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.List;

import timber.log.Timber;

public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.ViewHolder> {

    /**
     * Shared with the owner, not copied; rows read it by position, so its contents must match what
     * the adapter was last notified about.
     */
    private List<AlertsItem> alerts;
    Lex lex;
    Context context;
    /**
     * Receives taps on unread alerts and supplies the Context used for theming rows and starting
     * activities.
     */
    AlertInteractionControls alertListener;

    /**
     * Contract between the adapter and its host: getViewContext is read once in the constructor,
     * and handleClick runs on each tap of an unread alert.
     */
    public interface AlertInteractionControls {
        Context getViewContext();
        void handleClick(AlertsItem item, int position);
    }


    public AlertsAdapter(List<AlertsItem> alerts, AlertInteractionControls alertListener) {
        this.alerts = alerts;
        this.alertListener = alertListener;
        // The Context is taken once here, so the listener must already return a usable Context
        // when the adapter is built.
        context = alertListener.getViewContext();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AlertsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alerts_item, parent, false);
        // Lex is fetched for each inflated row and handed to ThemeManager, so every new row view
        // is themed before the holder wraps it.
        lex = Lex.getInstance(context);
        ThemeManager.build(context).lex(lex).applyTheme((ViewGroup) v);
        return new AlertsAdapter.ViewHolder(v);
    }

// Replace the contents of a view (invoked by the layout manager)

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AlertsItem alert = alerts.get(position);
        holder.content.setText(alert.smallText());
        // sendAt is treated as seconds and scaled to milliseconds; the long literal keeps the
        // product in long, so 1,700,000,000 becomes 1,700,000,000,000 instead of overflowing an
        // int.
        holder.time.setText(DateUtils.getWhenSent(alert.sendAt() * 1000L));

        // A non-null readAt means read, so the marker is hidden and the overlay shown. Both
        // branches set both views because recycled holders keep the previous row's visibility.
        if(alert.readAt() != null) {
            holder.alertNewIndicator.setVisibility(View.GONE);
            holder.overlay.setVisibility(View.VISIBLE);
        } else {
            holder.alertNewIndicator.setVisibility(View.VISIBLE);
            holder.overlay.setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only unread alerts trigger a mark-as-read request, so tapping an already read
                // alert sends nothing.
                if(alert.readAt() == null) {
                    alertListener.handleClick(alert, position);
                }

                // Navigation happens only when metadata exists, so an alert without metadata,
                // whatever its type, opens no screen on tap.
                if(alert.metaData() != null) {
                    handleAlertClick(alert);
                }
            }
        });
    }

    /**
     * Maps the alert type to a target activity and extras, then starts it from the adapter's
     * Context. Quiz results carry quizId, and quiz unlocks or reminders carry levelId. DEFAULT,
     * IMAGE_ALERT and HTML open HomeActivity with a flag and a payload, and any other type opens
     * HomeActivity plainly.
     */
    private void handleAlertClick(AlertsItem item) {
        String type = item.type();
        MetaData meta = item.metaData();
        if(meta != null) {
            Timber.d("metadata = %s", meta.toString());
        }
        Intent intent;
        // A switch on a String compares with equals, so type must be non-null here.
        switch (type) {
            case "QUIZ_ANSWERS_READY":
            case "SCORE_READY":
                Timber.d("quiz answer ready or score ready");
                intent = new Intent(context, QuizCompletionActivity.class);
                if(meta != null) {
                    intent.putExtra("quizId", meta.quizId());
                }
                break;
            case "LEVEL_UNLOCKED":
                Timber.d("level unlocked");
                intent = new Intent(context, HomeActivity.class);
                break;
            case "BADGE_UNLOCKED":
                Timber.d("badge unlocked");
                intent = new Intent(context, BadgeActivity.class);
                break;
            case "QUIZ_UNLOCKED":
            case "QUIZ_REMINDER":
                Timber.d("quiz unlocked or quiz reminder");
                intent = new Intent(context, LevelDetailsActivity.class);
                if(meta != null) {
                    intent.putExtra("levelId", meta.levelId());
                }
                break;
            case "DEFAULT":
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("defaultAlert", true);
                intent.putExtra("text", item.smallText());
                break;
            case "IMAGE_ALERT":
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("imageAlert", true);
                if(meta != null) {
                    intent.putExtra("imageUrl", meta.imageUrl());
                }
                break;
            case "HTML":
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("htmlAlert", true);
                if(meta != null) {
                    intent.putExtra("htmlBody", meta.htmlBody());
                }
                break;
            default:
                Timber.d("default");
                intent = new Intent(context, HomeActivity.class);
                break;
        }
        // Every branch, including default, assigns intent, so it is always set by this point.
        context.startActivity(intent);
    }

    // Return the size of your alerts (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so items the owner appends show up after
        // a notify call.
        return alerts.size();
    }

//Provide a reference to the views for each data item
//Complex data items may need more than one view per item, and
//you provide access to all the views for a data item in a view holder

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView content;
        public TextView time;
        public TextView levelNum;
        public View alertNewIndicator;
        public View overlay;

        /**
         * Looks up the row's child views once per inflated row, so binding a recycled holder does
         * not search the view tree again.
         */
        public ViewHolder(View v) {
            super(v);
            view = v;
            content = view.findViewById(R.id.alert_content);
            time = this.view.findViewById(R.id.alert_time);
            alertNewIndicator = this.view.findViewById(R.id.alert_new);
            overlay = this.view.findViewById(R.id.alert_overlay);
        }

    }

}
