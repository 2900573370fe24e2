/*
 * Shows a paged leaderboard of users, with a floating row for the current user that stays pinned
 * while that user's own row is off screen. Pages of twenty are requested through
 * LeaderboardPresenter and come back in addUsersToList, which appends them to displayList, the
 * same list the adapter renders. Each request is tagged with a millisecond timestamp so that
 * responses to superseded requests are dropped. Tab selection, the debounced search box and
 * scrolling to the bottom all end in loadUsers. Error events arrive through EventBus while the
 * activity is started and are shown only when they carry this activity's hash code.
 */
package com.welnozo.networkiq.networkiq.home.leaderboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.SearchTextWatcher;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.CommonUtils;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class LeaderboardActivity extends AppCompatActivity implements LeaderboardContract.LeaderboardView, NIQErrorHandler.NIQErrorCallbacks, SearchTextWatcher.DebounceInputHandler {

    @BindView(R.id.lb_user_list)
    RecyclerView userListRecyclerView;
    @BindView(R.id.lb_tabs)
    TabLayout tabs;
    @BindView(R.id.lb_loader)
    ProgressBar loader;
    /**
     * Floating copy of the current user's row. renderSelfFloating casts its layout params to
     * FrameLayout.LayoutParams, so its parent must be a FrameLayout for the gravity switch to
     * work.
     */
    @BindView(R.id.lb_floating_self)
    View floatingSelf;
    @BindView(R.id.lbf_miles_label)
    TextView scoreLabel;

    @BindView(R.id.lbf_rank)
    TextView selfRank;
    @BindView(R.id.lbf_name)
    TextView selfName;
    @BindView(R.id.lbf_miles)
    TextView selfMiles;
    @BindView(R.id.lbf_image)
    ImageView selfImage;
    @BindView(R.id.lb_search)
    EditText searchInput;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.lbf_up_arrow)
    ImageView upArrow;
    @BindView(R.id.lbf_down_arrow)
    ImageView downArrow;
    @BindView(R.id.lbf_header)
    TextView header;
    @BindView(R.id.lbf_back)
    View back;

    @BindView(R.id.lbf_back_icon)
    ImageView backIcon;


    /**
     * pagination
     */
    List<UsersItem> displayList;

    /**
     * Built over displayList itself, so the list on screen changes by clearing or appending to
     * displayList and then calling notifyDataSetChanged.
     */
    LeaderboardAdapter adapter;
    /**
     * Page size sent on every request.
     */
    int limit = 20;
    /**
     * Offset of the next page. It is zeroed on refresh and advanced by the size of each accepted
     * page.
     */
    int currentOffset = 0;
    LinearLayoutManager manager;
    /**
     * Timestamp of the most recent request; addUsersToList ignores responses with an older id.
     */
    long dispatchIdInProgress = 0;

    /**
     * The floating row's image, name and score are filled only while this is true, that is on the
     * first render after selfDetails arrives. Rank and position are refreshed on every render.
     */
    boolean renderSelfFirstTime = true;
    boolean isRecyclerViewInitialized = false;

    private String COUNTRY = "countrywise";
    private String REGION = "regional";
    private String GLOBAL = "global";
    /**
     * Results of getUserLocationStatus, giving where the user's own row sits relative to the
     * visible rows. BELOW and UP show the floating row; the other two hide it.
     */
    private int STATE_USER_BELOW = 1;
    private int STATE_USER_UP = 2;
    private int STATE_USER_WITHIN = 3;
    private int STATE_USER_NOTFOUND = 4;
    /**
     * Total rows the server reports for the current query; loadUsers stops paging once displayList
     * reaches it.
     */
    int totalItems;

    /**
     * Filter string passed to the presenter, one of COUNTRY, REGION or GLOBAL.
     */
    String currentFilter = GLOBAL;

    /**
     * True from a request until its accepted response. While set, the scroll listener neither
     * moves the floating row nor asks for more rows.
     */
    private boolean isLoading = false;
    private boolean isFirstRequest = true;
    LeaderboardPresenter presenter;
    Lex lex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        ButterKnife.bind(this);
        lex = Lex.getInstance(this);

        presenter = new LeaderboardPresenter();
        // The presenter keeps this view for its callbacks, so it must be subscribed before the
        // first loadUsers.
        presenter.subscribe(this);

        displayList = new ArrayList<>();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The tab strip starts hidden. Its listener still runs when a tab is selected in code, as
        // in the domain branch below.
        tabs.setVisibility(View.GONE);

        scoreLabel.setText(lex.getString("score_plural_text"));
        tabs.setSelectedTabIndicatorColor(lex.getColor("primary_color"));
        tabs.setTabTextColors(Color.BLACK, lex.getColor("primary_color"));

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is identified by comparing its visible text with the string resources; a
                // tab with any other text falls through to the global filter.
                String tabTag = tab.getText().toString();
                // Tab changes are ignored until a first response has set selfDetails, because the
                // header needs the user's country and region names.
                if (selfDetails != null) {
                    if (tabTag.equals(getString(R.string.label_country))) {
                        header.setVisibility(View.VISIBLE);
                        header.setText(CommonUtils.capitalizeFirstLetter(selfDetails.countryName()));
                        currentFilter = COUNTRY;
                    } else if (tabTag.equals(getString(R.string.label_regional))) {
                        header.setVisibility(View.VISIBLE);
                        header.setText(CommonUtils.capitalizeFirstLetter(selfDetails.regionName()));
                        currentFilter = REGION;
                    } else {
                        header.setVisibility(View.GONE);
                        header.setText("");
                        currentFilter = GLOBAL;
                    }
                    // A filter change restarts the list from offset zero.
                    loadUsers(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        backIcon.setColorFilter(lex.getColor("tertiary_text_color"));

        // When the activity is launched with a domain extra, the global tab is selected before the
        // first load.
        String challengeDomain = getIntent().getStringExtra("domain");
        Timber.d("Challenge domain = %s", challengeDomain);
        if (challengeDomain != null) {
            getSharedPreferences(getString(R.string.user_data), MODE_PRIVATE);
            header.setVisibility(View.GONE);
            header.setText("");
            // Picks the tab three places from the end: of the layout's three tabs, Global.
            TabLayout.Tab globalTab = tabs.getTabAt(tabs.getTabCount() - 3);
            currentFilter = GLOBAL;
            globalTab.select();
        }

        ThemeManager.build(this)
                .lex(lex)
                .applyTheme((ViewGroup) findViewById(android.R.id.content));

        setupLeaderboardRecyclerView();
        // Focus goes to the parent layout so that the search box is not focused, and the keyboard
        // is not raised, when the screen opens.
        llParent.requestFocus();
        searchInput.clearFocus();
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the parent pass focus to the search box, then raises the keyboard for it on
                // tap.
                llParent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                InputMethodManager imm = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
            }
        });

        // The watcher is given a delay of 1000 and this activity as its DebounceInputHandler,
        // whose onDebounceChange reloads with the new search text.
        searchInput.addTextChangedListener(new SearchTextWatcher(1000, this));

        // First page for the current filter and an empty search.
        loadUsers(true);
    }

    private void setupLeaderboardRecyclerView() {

        isRecyclerViewInitialized = true;
        adapter = new LeaderboardAdapter(this, displayList);
        manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(false);
        userListRecyclerView.setLayoutManager(manager);
        userListRecyclerView.setAdapter(adapter);

        userListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events are skipped while a request is pending, so reaching the end cannot
                // request a second page before the first returns.
                if (isLoading)
                    return;

                renderSelfFloating();
                if (dy > 0) {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int pastVisibleItems = manager.findFirstVisibleItemPosition();

                    // The end is reached when the visible rows reach the last loaded one. With 8
                    // rows visible from position 12 and 20 loaded, 8 + 12 >= 20, so the next page
                    // is requested. Only downward scrolls (dy > 0) check this.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        Timber.d("Reached end");
                        loadUsers(false);
                    }
                }
            }
        });
    }

    public void loadUsers(boolean refresh) {
        if (refresh) {
            fetchUsers(refresh);
        } else {

            // Paging stops at the server total. With 40 rows shown and a total of 45, the next
            // page is fetched from offset 40; once 45 are shown, a message appears instead.
            if (displayList.size() < totalItems) {
                fetchUsers(refresh);
            } else {
                Cheers.bottomsUp("End of results", this);
            }
        }

    }

    private void fetchUsers(boolean refresh) {
        // The request time doubles as its id. A later call overwrites dispatchIdInProgress and so
        // outranks any reply still pending.
        long dispatchId = System.currentTimeMillis();
        dispatchIdInProgress = dispatchId;
        if (refresh) {
            currentOffset = 0;
        }
        setLoading(true);
        SharedPreferences sp = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
        // The user id comes from the user_data preferences, and is 0 when it has not been stored.
        int userId = sp.getInt("gusrId", 0);
        // isFilter is always false here; the tab choice travels in currentFilter.
        presenter.getUsers(limit, currentOffset, userId, searchString, refresh, dispatchId, false, currentFilter);
    }

    @Override
    public void addUsersToList(List<UsersItem> usersItemList, UsersItem self, int totalItems, boolean refresh, long dispatchId) {

        // The adapter's self is replaced on refresh, or when it has none yet, so that rows can be
        // matched against the current user.
        if (adapter.self == null || refresh) {
            adapter.setSelf(self);
        }

        // A refresh forgets where the user's row was, and it is searched for again once the new
        // rows are in. This step and the one above run before the dispatch check below.
        if (refresh) {
            isSelfIndexSet = false;
            selfIndex = 0;
        }

        // Only the latest or a newer dispatch clears the loader, sets the paging limit used by
        // loadUsers and updates the list; earlier ones are discarded.
        if (dispatchId >= dispatchIdInProgress) {
            setLoading(false);
            this.totalItems = totalItems;
            this.selfDetails = self;
            int prevOffset = currentOffset;
            if (refresh) {
                // A refresh sets the offset to the page size, and each following page adds to it:
                // 20 rows, then 20 more, gives offset 40 for the next request.
                currentOffset = usersItemList.size();
                displayList.clear();
            } else {
                currentOffset = prevOffset + usersItemList.size();
            }

            displayList.addAll(usersItemList);

            if (!isSelfIndexSet) {
                // The user's row is located with indexOf, so the match depends on UsersItem
                // equality. Once found, the index is kept until the next refresh.
                int selfIndex = displayList.indexOf(self);
                if (selfIndex >= 0) {
                    isSelfIndexSet = true;
                    this.selfIndex = selfIndex;
                }
            }

            // The whole list is redrawn, then the floating row is placed against the new visible
            // range.
            adapter.notifyDataSetChanged();
            renderSelfFloating();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Toggles the spinner together with isLoading, which the scroll listener checks.
        if (loading) {
            loader.setVisibility(View.VISIBLE);
            isLoading = true;
        } else {
            loader.setVisibility(View.GONE);
            isLoading = false;
        }
    }

    /**
     * Position of the user's row in displayList, valid only while isSelfIndexSet is true.
     */
    boolean isSelfIndexSet = false;
    int selfIndex = 0;

    private int getUserLocationStatus(int firstVisibleItem, int lastVisibleItem) {
        // While a search is active, the floating row is hidden whatever the list shows.
        if (!searchString.isEmpty()) {
            return STATE_USER_NOTFOUND;
        }
        // The index is compared with the visible range. With rows 3 to 10 visible, index 15 gives
        // BELOW, index 5 gives WITHIN and index 1 gives UP.
        if (isSelfIndexSet) {
            if (selfIndex > lastVisibleItem) {
                return STATE_USER_BELOW;
            } else if (selfIndex >= firstVisibleItem) {
                return STATE_USER_WITHIN;
            } else {
                return STATE_USER_UP;
            }

        } else {
            // A user not yet found in the loaded pages is treated as further down the list.
            return STATE_USER_BELOW;
        }
    }

    /**
     * Current user's entry from the latest accepted response. It is null until then, which keeps
     * both the floating row and the tab handling idle.
     */
    UsersItem selfDetails;

    private void renderSelfFloating() {
        if (selfDetails != null) {

            if (renderSelfFirstTime) {
                Picasso.get().load(selfDetails.imageUrl()).into(selfImage);
                selfName.setText("You");

                selfMiles.setText(String.valueOf(selfDetails.score()));
                if (selfDetails.score() == 1) {
                    scoreLabel.setText(lex.getString("score_singular_text"));
                } else {
                    scoreLabel.setText(lex.getString("score_plural_text"));
                }
                renderSelfFirstTime = false;
            }
            // Rank is rewritten on every call, unlike the fields above.
            selfRank.setText(String.valueOf(selfDetails.rank()));

            int status = getUserLocationStatus(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) floatingSelf.getLayoutParams();
            // BELOW pins the row to the bottom with a down arrow, and UP pins it to the top with
            // an up arrow, each fading in over 200 ms. WITHIN and NOTFOUND fade it out and leave
            // its gravity as it was.
            if (status == STATE_USER_BELOW) {
                layoutParams.gravity = Gravity.BOTTOM;
                downArrow.setVisibility(View.VISIBLE);
                upArrow.setVisibility(View.GONE);
                floatingSelf.animate().alpha(1).setDuration(200);

            } else if (status == STATE_USER_UP) {
                downArrow.setVisibility(View.GONE);
                upArrow.setVisibility(View.VISIBLE);
                floatingSelf.animate().alpha(1).setDuration(200);
                layoutParams.gravity = Gravity.TOP;
            } else {
                floatingSelf.animate().alpha(0).setDuration(200);
            }

            floatingSelf.setLayoutParams(layoutParams);
        }
    }

    String searchString = "";

    @Override
    public void onDebounceChange(final String searchString) {
        // The new text is stored before the reload so that fetchUsers sends it. The reload is
        // posted to the UI thread because it touches views.
        this.searchString = searchString;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadUsers(true);
            }
        });
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onStop() {
        // Registration is paired with onStart, so error events are received only while the
        // activity is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError error) {
        Timber.e("error occured");
        // Only errors raised for this activity are shown. The presenter tags them with its view's
        // hashCode, and that view is this activity.
        if (error.getSourceHashCode() == this.hashCode()) {
            // A known error code is replaced by its message from ErrorCodes.errorList; otherwise
            // the error's own message is shown.
            String displayableMessage = ErrorCodes.errorList.get(error.getError().getErrorCode());
            Cheers.bottomsUp(displayableMessage == null ? error.getError().getMessage() : displayableMessage, this);
        }
    }

    @Override
    public void onError(NIQError error) {

    }

    @Override
    public Context getClientContext() {
        return this;
    }

}
