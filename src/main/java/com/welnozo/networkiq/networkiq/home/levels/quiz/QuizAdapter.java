/*
 * Renders a list of Quiz items as timeline rows in a RecyclerView, one row per list entry, and
 * passes row taps to an optional listener. On each bind the row's state comes from the quiz's
 * unlock and expiry timestamps, its completed and attempted flags, and its start time plus
 * duration, all compared with the device clock in seconds. That state picks the status image,
 * loaded by URL from a Lex string key through Picasso, a colored status background, a small status
 * dot, and the text and style of the secondary lines. The connector lines above and below a row
 * are hidden at the two ends of the list.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.util.DateUtils;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.NIQDrawable;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so row count and content follow whatever that list
     * holds when RecyclerView asks.
     */
    private final List<Quiz> mValues;
    /**
     * May be null, in which case row taps are ignored.
     */
    private final QuizListView.OnListFragmentInteractionListener mListener;
    ThemeManager themeManager;
    Context context;

    public QuizAdapter(Context context, List<Quiz> items, QuizListView.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_quiz, parent, false);
        // Rebuilt for every created row, so this field only ever holds the theme manager of the
        // most recent row.
        themeManager = ThemeManager.build(context)
                .lex(Lex.getInstance(context));
        themeManager.applyTheme((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.title.setText(String.valueOf(holder.mItem.name()));
        // Quiz timestamps are in seconds, as the unlock and expiry checks below show, and are
        // scaled to milliseconds for DateUtils; unboxing means both must be non-null here.
        holder.unlocked.setText(DateUtils.getWhenUnlocked(
                1000 * holder.mItem.unlockTimestamp(), 1000 * holder.mItem.expireTimestamp()));
        holder.expires.setText(DateUtils.getDaysLeft(
                1000 * holder.mItem.expireTimestamp(), 1000 * holder.mItem.unlockTimestamp()));
        Lex lex = Lex.getInstance(holder.quizState.getContext());

        // Holders are recycled, so the lines, the overlay and the state image are set on every
        // bind and a view hidden for one row does not carry over to another.
        holder.upperLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.upperLine.setColorFilter(lex.getColor("level_image_text_color"));
        holder.lowerLine.setColorFilter(lex.getColor("level_image_text_color"));
        holder.lowerLine.setVisibility(position == mValues.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Clears the state a previous bind left on a recycled holder: no background, no lock
        // overlay, and a visible state image.
        holder.quizStateBg.setBackground(null);
        holder.overlay.setVisibility(View.GONE);
        holder.quizState.setVisibility(View.VISIBLE);

        // Decision order: locked, then unlocked and expired (attempted and completed, or not),
        // then unlocked and live (completed, started, or not yet started).
        if (isQuizUnlocked(holder.mItem)) {
            if (isQuizExpired(holder.mItem)) {
                Timber.d("Expired");
                // An expired quiz counts as completed only if the user also attempted it;
                // otherwise it gets the expired look.
                if (holder.mItem.isCompleted()) {
                    if (holder.mItem.isAttemptedByUser()) {
                        Timber.d("Completed & expirted  ");
                        loadImageIntoView(holder.quizState, lex, "level_screen_quiz_card_completed_image");
                        holder.quizStateBg.setBackground(getQuizStatusBg(lex.getColor("quiz_completed_status"),
                                holder.quizStateBg.getContext()));
                        holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.group_9));
                        // Replaces the unlock date text set above. The expires line keeps its date
                        // text in every branch that does not overwrite it.
                        holder.unlocked.setText("Completed");
                        // The larger bold-italic style is set only here and in the matching live
                        // branch. Every other branch resets the typeface and size because a
                        // recycled holder may still carry it.
                        if (holder.mItem.showAnswers()) {
                            holder.expires.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                            holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            holder.expires.setText("Tap to review answers");
                        } else {
                            holder.expires.setTypeface(Typeface.DEFAULT);
                            holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            holder.expires.setText("Tap to check score");
                        }
                    } else {
                        holder.quizStateBg.setBackground(getQuizStatusBg(lex.getColor("quiz_expired_status"),
                                holder.quizStateBg.getContext()));
                        loadImageIntoView(holder.quizState, lex, "level_screen_quiz_card_expired_image");
                        holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.quiz_dot_expired));
                        holder.expires.setTypeface(Typeface.DEFAULT);
                        holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }
                } else {
                    holder.quizStateBg.setBackground(getQuizStatusBg(lex.getColor("quiz_expired_status"),
                            holder.quizStateBg.getContext()));
                    loadImageIntoView(holder.quizState, lex, "level_screen_quiz_card_expired_image");
                    holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.quiz_dot_expired));
                    holder.expires.setTypeface(Typeface.DEFAULT);
                    holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                if (holder.mItem.isCompleted()) {
                    Timber.d("Completed");
                    loadImageIntoView(holder.quizState, lex, "level_screen_quiz_card_completed_image");
                    holder.quizStateBg.setBackground(getQuizStatusBg(lex.getColor("quiz_completed_status"),
                            holder.quizStateBg.getContext()));
                    holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.group_9));
                    holder.unlocked.setText("Completed");
                    if (holder.mItem.showAnswers()) {
                        holder.expires.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                        holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        holder.expires.setText("Tap to review answers");
                    } else {
                        holder.expires.setTypeface(Typeface.DEFAULT);
                        holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        holder.expires.setText("Tap to check score");
                    }
                } else {
                    // A started, unfinished quiz runs from startedTimestamp for duration seconds.
                    // For example, a start of 1000 with a duration of 600 ends at 1600: still
                    // ongoing at 1600, shown as completed from 1601.
                    if (!holder.mItem.isCompleted() && holder.mItem.startedTimestamp() != null) {
                        long currentEpoch = System.currentTimeMillis() / 1000;
                        long quizEndTime = holder.mItem.startedTimestamp() + holder.mItem.duration();
                        boolean isQuizOngoing = currentEpoch <= quizEndTime
                                && !isQuizExpired(holder.mItem);
                        if (isQuizOngoing) {
                            Timber.d("Ongoing");
                            holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.quiz_dot_available));
                            holder.unlocked.setText("Ongoing");
                            // Ongoing and not-yet-started rows hide the state image instead of
                            // loading one, so any image left from an earlier bind stays hidden.
                            holder.quizState.setVisibility(View.GONE);
                            // an ongoing quiz shows no status background
                            holder.quizStateBg.setBackground(null);
                        } else {
                            // time is up, mark it as completed
                            loadImageIntoView(holder.quizState, lex, "level_screen_quiz_card_completed_image");
                            holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.group_9));
                            holder.unlocked.setText("Completed");
                            holder.quizStateBg.setBackground(getQuizStatusBg(lex.getColor("quiz_completed_status"),
                                    holder.quizStateBg.getContext()));
                        }
                        holder.expires.setTypeface(Typeface.DEFAULT);
                        holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else {
                        Timber.d("Yet to start");
                        holder.quizState.setVisibility(View.GONE);
                        holder.expires.setTypeface(Typeface.DEFAULT);
                        holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.quiz_dot_available));
                    }
                }
            }
        } else {
            holder.expires.setTypeface(Typeface.DEFAULT);
            holder.expires.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The overlay covers locked rows only, since every bind resets it to gone first.
            holder.overlay.setVisibility(View.VISIBLE);
            loadImageIntoView(holder.quizState, lex, "level_screen_quiz_card_locked_image");
            holder.quizStateBg.setBackground(getQuizStatusBg(lex.getColor("quiz_locked_status"),
                    holder.quizStateBg.getContext()));
            holder.statusSmall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.quiz_dot_locked));
        }
        // Tints whichever status dot the branch above chose, so every state shares one dot color.
        holder.statusSmall.setColorFilter(lex.getColor("level_image_text_color"));

        // The listener reads holder.mItem when the tap happens, so it always gets the quiz from
        // this holder's latest bind.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });
    }

    /**
     * Builds the colored status background with a corner radius of 100 for the given color and
     * context.
     */
    private NIQDrawable getQuizStatusBg(int color, Context c) {
        return NIQDrawable.build(c)
                .withColor(color)
                .withCornerRadius(100);
    }

    /**
     * A quiz with no unlock time stays locked. Otherwise it unlocks only once the current second
     * is strictly past the unlock time: unlock 1000 is locked at 1000 and unlocked at 1001.
     */
    private boolean isQuizUnlocked(Quiz quiz) {
        Long unlockTimestamp = quiz.unlockTimestamp();
        
        boolean unlocked = false;
        if (unlockTimestamp != null) {
            long currentEpoch = System.currentTimeMillis() / 1000;
            unlocked = unlockTimestamp < currentEpoch;
        }

        return unlocked;
    }

    /**
     * Picasso loads the image asynchronously, so the image appears after bind returns. The URL is
     * whatever Lex returns for the key.
     */
    private void loadImageIntoView(ImageView imageView, Lex lex, String stringKey) {
        String url = lex.getString(stringKey);
        Timber.d("quiz url = %s", url);
        Picasso.get()
                .load(url)
                .into(imageView);
    }

    /**
     * Same strict rule as unlocking: no expiry time means never expired, and an expiry of 1000
     * counts as expired from 1001 on.
     */
    private boolean isQuizExpired(Quiz quiz) {
        Long expireTimestamp = quiz.expireTimestamp();
        boolean expired = false;
        if (expireTimestamp != null) {
            long currentEpoch = System.currentTimeMillis() / 1000;
            expired = expireTimestamp < currentEpoch;
        }

        return expired;
    }

    @Override
    public int getItemCount() {
        // One row per list entry. Bind uses the list size again to hide the last row's lower line.
        return mValues.size();
    }

    /**
     * Caches the row's views once, so bind does no lookups. Fields without final are assigned only
     * in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView title;
        public final TextView unlocked;
        public final TextView expires;
        public View overlay;
        public ImageView statusSmall;
        public ImageView upperLine, lowerLine;
        ImageView quizState;
        public View quizStateBg;
        /**
         * Set at the start of each bind and read by the click listener.
         */
        public Quiz mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            title = view.findViewById(R.id.quiz_title);
            unlocked = view.findViewById(R.id.quiz_unlocked);
            expires = view.findViewById(R.id.quiz_expires);
            overlay = view.findViewById(R.id.overlay);
            statusSmall = view.findViewById(R.id.quiz_status_small);
            upperLine = view.findViewById(R.id.quiz_upper_line);
            lowerLine = view.findViewById(R.id.quiz_lower_line);
            quizState = view.findViewById(R.id.quiz_state);
            quizStateBg = view.findViewById(R.id.quiz_state_bg);
        }

        @Override
        public String toString() {
            // Adds the displayed title to the default description for logging and debugging.
            return super.toString() + " '" + title.getText() + "'";
        }
    }
}
