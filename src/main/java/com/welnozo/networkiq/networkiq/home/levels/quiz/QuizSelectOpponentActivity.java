/*
 * Lets the player pick a quiz opponent from users loaded page by page into a three-column grid,
 * filtered by a bet-category tab and a debounced search. Intent extras supply the quiz, the level,
 * the starting category and the bet rules. Each load reads the user id from shared preferences and
 * calls presenter.getUsers with a millisecond dispatch id, and addItemsToView ignores any reply
 * that is not newer than the last one applied. Scrolling to the end, changing tab or search text,
 * and category codes returned by the confirmation screen all go through loadMoreUsers. Picking a
 * user, by tap or at random, opens QuizSelectedOpponentActivity for a result.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetCategoryResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetRulesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class QuizSelectOpponentActivity extends Activity implements QuizSelectOpponentContract.QuizSelectOpponentView, UserListRecyclerViewAdapter.UserSelectBehaviour, SearchTextWatcher.DebounceInputHandler, NIQErrorHandler.NIQErrorCallbacks {

    /**
     * Request code for the confirmation screen. The SHOW_ values 3, 4 and 5 are result codes from
     * that screen that switch this one to gold, silver or bronze.
     */
    public static int REQUEST_FINISH = 2;
    public static int SHOW_GOLD = 3;
    public static int SHOW_SILVER = 4;
    public static int SHOW_BRONZE = 5;
    @BindView(R.id.os_tabs)
    TabLayout tabs;
    @BindView(R.id.os_user_list)
    RecyclerView recyclerView;
    @BindView(R.id.os_loader)
    ProgressBar loader;
    @BindView(R.id.os_seach)
    EditText searchInput;
    @BindView(R.id.os_random_btn)
    Button selectRandomBtn;
    @BindView(R.id.os_rule)
    TextView betRule;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.os_no_results)
    TextView noResults;

    @BindView(R.id.os_back)
    View backBtn;

    UserListRecyclerViewAdapter adapter;

    QuizSelectOpponentContract.QuizSelectPresenter presenter;

    /**
     * Bet category ids 1 to 3; the matching tab index is the id minus 1.
     */
    private int GOLD = 1;
    private int SILVER = 2;
    private int BRONZE = 3;

    /**
     * The same list instance the adapter displays; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<UsersItem> displayList;
    Timer timer;
    /**
     * Largest dispatch id applied so far, starting at 0; replies with a smaller or equal id are
     * discarded.
     */
    long latestDispatchId;
    /**
     * Total match count from the last applied reply; loadMoreUsers stops paging once displayList
     * reaches it.
     */
    int totalItems;

    Lex lex;

    Quiz quizData;

    int levelId;

    /**
     * Page size of 21, which is seven full rows of the three-column grid. currentOffset is where
     * the next page starts.
     */
    int limit = 21;
    int currentOffset = 0;
    int selectedCategory = GOLD;
    /**
     * Set through setLoadingStarted and setLoadingFinished, and checked by the scroll listener so
     * it does not request another page while one is loading.
     */
    boolean isLoading = false;
    BetCategoryResponse betCategory;
    /**
     * Current search text; an empty string is sent until the user types.
     */
    String searchString = "";
    GridLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opp_select);
        totalItems = 0;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
        hideKeyboard();
        // selectedCategory falls back to 0 when the extra is missing, and in that case no tab is
        // preselected below.
        quizData = getIntent().getParcelableExtra("quizData");
        selectedCategory = getIntent().getIntExtra("selectedCategory", 0);
        levelId = getIntent().getIntExtra("levelId", 1);
        betCategory = getIntent().getParcelableExtra("betDetails");
        // The bet rules must already be loaded from the intent, because composeGameRuleString
        // reads betCategory.
        betRule.setText(composeGameRuleString(selectedCategory));
        // lex must be set before the tab colors and the theme are read from it.
        lex = Lex.getInstance(this);
        tabs.setTabTextColors(lex.getColor("highlight_text_color"), lex.getColor("primary_color"));
        tabs.setSelectedTabIndicatorColor(lex.getColor("primary_color"));
        presenter = new QuizSelectOpponentPresenter();
        presenter.subscribe(this);
        ThemeManager.build(this).lex(lex).applyTheme((ViewGroup)findViewById(android.R.id.content));
        manager = new GridLayoutManager(QuizSelectOpponentActivity.this, 3);
        recyclerView.setLayoutManager(manager);
        displayList = new ArrayList<>();
        adapter = new UserListRecyclerViewAdapter(this, displayList);
        Log.d("Selected Category", String.valueOf(selectedCategory));
        // The tab listener is not attached yet, so this selection does not start a load; the first
        // load is the explicit call at the end of onCreate.
        if(selectedCategory > 0)
            tabs.getTabAt(selectedCategory - 1).select();

        selectRandomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
                int userId = sharedPreferences.getInt("gusrId", 0);
                long dispatchId = System.currentTimeMillis();
                // Sends the same request as a page load but with reset false and a last argument
                // of 1, where getMoreUsers passes 0.
                presenter.getUsers(quizData.id(), limit, currentOffset, userId, selectedCategory, searchString, false, dispatchId, 1);
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab's displayed text back through lex and compares it with the gold and
                // silver labels; any other tab counts as bronze. Selecting a tab then reloads from
                // the first page.
                String tabTitle = lex.getString(tab.getText().toString());
                if(getString(R.string.label_gold).equals(tabTitle)) {
                    selectedCategory = GOLD;
                }else if(getString(R.string.label_silver).equals(tabTitle)) {
                    selectedCategory = SILVER;
                }else {
                    selectedCategory = BRONZE;
                }
                betRule.setText(composeGameRuleString(selectedCategory));
                loadMoreUsers(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads only while scrolling down and not already loading, once the visible items
                // reach the end. For example, with 21 items, a first visible position of 6 and 15
                // visible children, 6 + 15 >= 21 triggers the next page.
                if (!isLoading && dy > 0) {
                    int totalItemCount = manager.getItemCount();
                    int visibleItemCount = manager.getChildCount();
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        Log.d("Reached", "END");
                        loadMoreUsers(false);
                    }
                }
            }
        });

        // Focus is moved to the parent so the search field does not take focus on opening. Tapping
        // the field lets descendants take focus again and forces the keyboard to show.
        llParent.requestFocus();
        searchInput.clearFocus();
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llParent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                InputMethodManager imm = (InputMethodManager) searchInput.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
            }
        });

        // Text changes reach onDebounceChange through SearchTextWatcher, which is created with
        // 1000 and this activity.
        searchInput.addTextChangedListener(new SearchTextWatcher(1000,this));
        loadMoreUsers(true);


    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * A load from the start always runs. Otherwise the next page is fetched only while fewer users
     * are shown than totalItems: with 42 of 50 shown it asks from offset 42, and with 50 of 50 it
     * shows "End of results". Before any reply arrives, totalItems is 0, so a scroll load ends
     * here.
     */
    public void loadMoreUsers(boolean fromStart) {
        if(fromStart){
            getMoreUsers(true);
        }else if (displayList.size() < totalItems) {
            getMoreUsers(false);
        }else{
            Cheers.bottomsUp("End of results", this);
        }
    }

    /**
     * Scans the bet rules for the given category id; if several match, the last one wins, and if
     * none match both multipliers stay 0.0. With win 2.0 and lose 0.5 the text reads "Get 2.0x
     * challenge bonus if you win and 0.5x if you lose".
     */
    public String composeGameRuleString(int selectedCategory) {
        double winMultiplier = 0, loseMultiplier = 0;
        List<BetRulesItem> betRulesItems = betCategory.betRules();
        for (BetRulesItem betRulesItem : betRulesItems) {
            if (betRulesItem.betCategoryId() == selectedCategory) {
                winMultiplier = betRulesItem.winMultiplier();
                loseMultiplier = betRulesItem.loseMultiplier();
            }
        }
        return String.format(Locale.ENGLISH, "Get %sx challenge bonus if you win and %sx if you lose", winMultiplier, loseMultiplier);
    }

    public void getMoreUsers(boolean reset) {
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("gusrId", 0);
        // The current time in milliseconds serves as the dispatch id, so a later request normally
        // carries a larger id than earlier ones.
        long dispatchId = System.currentTimeMillis();
        // A reset restarts paging at offset 0, for a new tab, a new search or the first load.
        if(reset){
            currentOffset = 0;
        }
        presenter.getUsers(quizData.id(), limit, currentOffset, userId, selectedCategory, searchString, reset, dispatchId, 0);
    }

    @Override
    public void addItemsToView(List<UsersItem> usersItems, int totalItems, boolean reset, long dispatchId) {
        // The loader is hidden for every reply, including stale ones that are dropped below.
        setLoadingFinished();
        // Only a reply newer than the last applied one is used, so a slow answer to an older tab
        // or search cannot overwrite a newer one. Two requests made in the same millisecond share
        // an id, and the second reply is then dropped.
        if (dispatchId > latestDispatchId) {
            latestDispatchId = dispatchId;
            this.totalItems = totalItems;
            Log.d("total items", usersItems.toString());
            if(reset){
                // A reset reply replaces the list and sets the offset to its size. For example, 21
                // users give an offset of 21, and a following page of 21 raises it to 42.
                currentOffset = usersItems.size();
                displayList.clear();
                if(usersItems.size() == 0){
                    Cheers.bottomsUp("No users found in this category", this);
                    noResults.setVisibility(View.VISIBLE);
                }else{
                    noResults.setVisibility(View.GONE);
                }
            }else{
                currentOffset += usersItems.size();
            }
            displayList.addAll(usersItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoadingFinished() {
        isLoading = false;
        loader.setVisibility(View.GONE);
    }

    @Override
    public void setLoadingStarted() {
        isLoading = true;
        loader.setVisibility(View.VISIBLE);
    }


    @Override
    public void handleRandomSelection(UsersItem usersItem) {
        // A random pick goes through the same path as tapping a user.
        onUserSelect(usersItem);
    }

    @Override
    public void onUserSelect(UsersItem user) {
        // A null user means the category had nobody to choose, so only a message is shown.
        if(user == null){
            Cheers.bottomsUp("No user in this category", this);
        }else{
            Intent intent = new Intent(QuizSelectOpponentActivity.this, QuizSelectedOpponentActivity.class);
            intent.putExtra("opponent", user);
            intent.putExtra("quizData", quizData);
            intent.putExtra("isConfirmation", true);
            intent.putExtra("levelId", levelId);
            Timber.d("select opp activity %s", levelId);
            intent.putExtra("selectedCategory", selectedCategory);
            // Starts the screen with REQUEST_FINISH so that onActivityResult can react to the
            // choice made there.
            startActivityForResult(intent, REQUEST_FINISH);
        }
    }

    @Override
    public void onDebounceChange(String text) {
        // Replaces the search text and reloads from the first page.
        searchString = text;
        loadMoreUsers(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("request code = %d", resultCode);
        if (requestCode == REQUEST_FINISH) {
            // RESULT_OK closes this screen too and passes RESULT_OK to its caller. A SHOW_ code
            // switches category and reloads. Any other code leaves the screen as it is.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }else if(resultCode == SHOW_GOLD){
                selectedCategory = GOLD;
                showResultsForCategory();
            }else if(resultCode == SHOW_SILVER){
                selectedCategory = SILVER;
                showResultsForCategory();
            }else if(resultCode == SHOW_BRONZE){
                selectedCategory = BRONZE;
                showResultsForCategory();
            }
        }
    }

    private void showResultsForCategory() {
        // If the tab was not already selected, select() runs onTabSelected, which also sets the
        // rule and reloads; an already selected tab goes to onTabReselected, which does nothing.
        if(selectedCategory > 0)
            tabs.getTabAt(selectedCategory - 1).select();
        betRule.setText(composeGameRuleString(selectedCategory));
        loadMoreUsers(true);
    }


    private void hideKeyboard(){
        // Hides any soft keyboard shown for the search field's window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    @Override
    public void onStop() {
        // Unregisters in onStop to match the register in onStart, so error events are received
        // only while the activity is started.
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
        if (error.getSourceHashCode() == hashCode()) {
            String errorMessage = ErrorCodes.errorList.get(error.getError().getErrorCode());
            errorMessage = errorMessage == null ? error.getError().getMessage() : errorMessage;
            Cheers.bottomsUp(errorMessage, this);
        }
    }

    @Override
    public void onError(NIQError error) {

    }

    @Override
    public Context getClientContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
