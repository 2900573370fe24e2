/*
 * Shows the player against one opponent with gold, silver and bronze challenge tiers. onCreate
 * reads the user from shared preferences and the quiz, opponent and level from the intent, then
 * asks the presenter for bet data. The renderBetDetails callback fills in the multipliers and the
 * player's badge, and only then wires the tier clicks. The "isConfirmation" extra picks the mode.
 * In selection mode a tier opens the opponent list. In confirmation mode the chosen tier is
 * ticked, challenge starts the quiz, and another tier returns a SHOW_* code. Errors arrive through
 * EventBus while the screen is started.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetCategoryResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetRulesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.models.NIQTag;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class QuizSelectedOpponentActivity extends AppCompatActivity implements QuizSelectedOpponentContract.QuizSelectedOpponentView, NIQErrorHandler.NIQErrorCallbacks {

    /**
     * Request code for both child screens; onActivityResult reacts only to this code.
     */
    public static int REQUEST_FINISH = 1;
    /**
     * Result codes returned in confirmation mode when the user taps a tier other than the selected
     * one. They differ from RESULT_OK, so onActivityResult in this class would not treat them as a
     * finish.
     */
    public static int SHOW_GOLD = 3;
    public static int SHOW_SILVER = 4;
    public static int SHOW_BRONZE = 5;
    /**
     * Read from the intent only in confirmation mode. Otherwise it stays 0, which matches none of
     * GOLD, SILVER or BRONZE.
     */
    int selectedCategory;
    boolean isConfirmation;
    @BindView(R.id.qsc_name)
    TextView quizName;
    @BindView(R.id.qsc_opp_holder)
    View oppHolder;
    @BindView(R.id.qsc_opp_name)
    TextView oppName;
    @BindView(R.id.qsc_opp_image)
    ImageView oppImage;
    @BindView(R.id.qsc_opp_country)
    TextView oppCountry;
    @BindView(R.id.qsc_opp_foreground)
    View oppForeground;
    @BindView(R.id.qsc_you_image)
    ImageView youImage;
    @BindView(R.id.qsc_you_country)
    TextView youCountry;
    private int gusrId;
    @BindView(R.id.qsc_gold_mul_label)
    TextView goldMulLabel;
    @BindView(R.id.qsc_gold_tick)
    ImageView goldTick;
    @BindView(R.id.qsc_gold_desc)
    TextView goldDesc;
    @BindView(R.id.qsc_gold_label)
    TextView goldLabel;
    /**
     * Tier ids 1, 2 and 3 are compared with the betCategoryId values from the server and sent as
     * the "selectedCategory" extra.
     */
    private int GOLD = 1;
    @BindView(R.id.qsc_silver_mul_label)
    TextView silverMulLabel;
    @BindView(R.id.qsc_silver_tick)
    ImageView silverTick;
    @BindView(R.id.qsc_silver_desc)
    TextView silverDesc;
    @BindView(R.id.qsc_silver_label)
    TextView silverLabel;
    private int SILVER = 2;
    @BindView(R.id.qsc_bronze_mul_label)
    TextView bronzeMulLabel;
    @BindView(R.id.qsc_bronze_tick)
    ImageView bronzeTick;
    @BindView(R.id.qsc_bronze_desc)
    TextView bronzeDesc;
    @BindView(R.id.qsc_bronze_label)
    TextView bronzeLabel;
    @BindView(R.id.qsc_gold_container)
    LinearLayout goldContainer;
    @BindView(R.id.qsc_silver_container)
    LinearLayout silverContainer;
    @BindView(R.id.qsc_bronze_container)
    LinearLayout bronzeContainer;
    private int BRONZE = 3;
    @BindView(R.id.back_btn)
    View backBtn;
    @BindView(R.id.qsc_self_badge)
    View selfBadge;
    @BindView(R.id.qsc_opp_badge)
    View oppBadge;
    @BindView(R.id.qsc_challenge_btn)
    TextView challengeBtn;
    QuizSelectedOpponentContract.QuizSelectedOpponentPresenter presenter;
    Quiz quizData;
    Lex lex;
    ThemeManager themeManager;
    UsersItem opponent;
    BetCategoryResponse betCategoryResponse;
    int levelId;

    /**
     * Filled by renderBetDetails; it is null until the bet data arrives.
     */
    List<BetRulesItem> rules;

    private String userCountryName;
    private String userProfileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_select_category);
        SharedPreferences preferences = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
        // Falls back to 0 when no user id has been stored.
        gusrId = preferences.getInt("gusrId", 0);
        userProfileImage = preferences.getString("imageUrl", "");
        userCountryName = preferences.getString("countryName", "");

        // Must run before any bound view is touched; every view field below is null until this
        // call.
        ButterKnife.bind(this);

        // quizData must be present, because setupViews and showChallengeHelp dereference it.
        quizData = getIntent().getParcelableExtra("quizData");
        lex = Lex.getInstance(this);
        presenter = new QuizSelectedOpponentPresenter();
        presenter.subscribe(this);

        opponent = getIntent().getParcelableExtra("opponent");
        // Defaults to level 1 when the caller passes none.
        levelId = getIntent().getIntExtra("levelId", 1);
        isConfirmation = getIntent().getBooleanExtra("isConfirmation", false);

        youCountry.setText(userCountryName);
        if (userProfileImage != null && !userProfileImage.isEmpty())
            Picasso.get().load(userProfileImage.replace(" ", "%20")).into(youImage);


        // In confirmation mode the tick replaces the multiplier label of the tier already chosen.
        // For example, selectedCategory 2 hides silverMulLabel and shows silverTick. An unknown
        // value leaves all three labels as they are.
        if (isConfirmation) {
            selectedCategory = getIntent().getIntExtra("selectedCategory", 0);

            if (selectedCategory == GOLD) {
                goldMulLabel.setVisibility(View.GONE);
                goldTick.setVisibility(View.VISIBLE);
            } else if (selectedCategory == SILVER) {
                silverMulLabel.setVisibility(View.GONE);
                silverTick.setVisibility(View.VISIBLE);
            } else if (selectedCategory == BRONZE) {
                bronzeMulLabel.setVisibility(View.GONE);
                bronzeTick.setVisibility(View.VISIBLE);
            }
        }


        // renderBetDetails uses themeManager, which is only assigned further down. The result
        // therefore has to arrive after onCreate returns.
        presenter.loadBetData(levelId, gusrId);


        NIQTag tag = new NIQTag(null);
        // Only confirmation mode gets a click listener. In selection mode the button is tagged
        // with the disabled style and does nothing.
        if (isConfirmation) {
            oppCountry.setVisibility(View.VISIBLE);
            challengeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuizSelectedOpponentActivity.this, TakeQuizActivity.class);
                    intent.putExtra("quizData", quizData);
                    intent.putExtra("opponent", opponent);
                    Timber.d("selected opponent %s", levelId);
                    intent.putExtra("levelId", levelId);
                    startActivityForResult(intent, REQUEST_FINISH);
                }
            });

        } else {
            tag.addTag(getString(R.string.tag_btn_disabled_gradient_bg));
            challengeBtn.setTag(tag);
            oppCountry.setVisibility(View.GONE);
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        themeManager = ThemeManager.build(this)
                .lex(Lex.getInstance(this));
        // Runs over the whole content view after the challenge button's tag has been set above.
        themeManager.applyTheme((ViewGroup) findViewById(android.R.id.content));


        // Runs after themeManager exists, because it themes the opponent badge.
        setupViews();

        // The help dialog belongs to selection mode only.
        if (!isConfirmation)
            showChallengeHelp();
    }

    /**
     * Shows the challenge help dialog at most once, tracked by the "hasShownChallengePopup" flag.
     * The flag is committed synchronously before the dialog is shown, so the help is not shown
     * again even if the dialog is closed at once. When the quiz has no help text, a default string
     * is shown instead.
     */
    private void showChallengeHelp() {

        SharedPreferences sharedPreferences = getSharedPreferences(
                getString(R.string.user_data),
                MODE_PRIVATE);
        Boolean hasShownHelp = sharedPreferences.getBoolean("hasShownChallengePopup", false);

        if (!hasShownHelp) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("hasShownChallengePopup", true);
            editor.commit();

            QuickhelpDialog quickhelpDialog = new QuickhelpDialog();
            quickhelpDialog.setTitle("Challenge Help");
            String htmlToDisplay = quizData.challengeHelptext() != null ? quizData.challengeHelptext() : "Default challenge help";
            quickhelpDialog.setHtmlToDisplay(htmlToDisplay);
            quickhelpDialog.show(getFragmentManager(), "CHALLENGE_HELP_DIALOG");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onError(NIQError niqError) {

    }

    @Override
    public Context getClientContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Fills in the quiz name, the opponent and the default tier texts, passing all text through
     * lex. With no opponent, the opponent views are left unchanged and the foreground stays
     * visible. A null betCategoryId gives no badge, and any id other than GOLD or SILVER gives the
     * bronze badge. The "3x", "2x" and "1x" labels hold only until renderBetDetails replaces them
     * with server values.
     */
    public void setupViews() {
        quizName.setText(lex.getString(quizData.name()));
        if (opponent != null) {
            oppName.setText(opponent.firstName());
            if (opponent.imageUrl() != null && !opponent.imageUrl().isEmpty())
                Picasso.get().load(opponent.imageUrl().replace(" ", "%20")).into(oppImage);
            oppCountry.setText(opponent.countryName());
            NIQTag tag = new NIQTag(null);
            if (opponent.betCategoryId() != null) {
                if (opponent.betCategoryId() == GOLD) {
                    tag.addTag(getString(R.string.tag_gold_badge));
                } else if (opponent.betCategoryId() == SILVER) {
                    tag.addTag(getString(R.string.tag_silver_badge));
                } else {
                    tag.addTag(getString(R.string.tag_bronze_badge));
                }
                oppBadge.setTag(tag);
                themeManager.applyTheme(oppBadge);
            }
            oppForeground.setVisibility(View.GONE);
        }
        goldMulLabel.setText(lex.getString("3x"));
        goldDesc.setText(lex.getString("3X CHALLENGE BONUS"));
        goldLabel.setText(lex.getString("gold"));

        silverMulLabel.setText(lex.getString("2x"));
        silverDesc.setText(lex.getString("2X CHALLENGE BONUS"));
        silverLabel.setText(lex.getString("silver"));

        bronzeMulLabel.setText(lex.getString("1x"));
        bronzeDesc.setText(lex.getString("1X CHALLENGE BONUS"));
        bronzeLabel.setText(lex.getString("bronze"));

        challengeBtn.setText(lex.getString("challenge"));
    }

    /**
     * Stores the response and sets each tier's multiplier label from the matching rule; rules with
     * other ids are skipped. The format has a single %s, so only the win multiplier is shown:
     * winMultiplier 2.5 gives "2.5x". The player's badge follows userBetCategory, and any id
     * besides 1 or 2 shows as bronze. Tier clicks are wired only here, so the tiers do nothing
     * before the data arrives.
     */
    @Override
    public void renderBetDetails(final BetCategoryResponse betCategoryResponse) {
        this.betCategoryResponse = betCategoryResponse;

        rules = betCategoryResponse.betRules();
        for (BetRulesItem item : rules) {
            if (item.betCategoryId() == GOLD) {
                goldMulLabel.setText(String.format("%sx", item.winMultiplier(), item.loseMultiplier()));
            } else if (item.betCategoryId() == SILVER) {
                silverMulLabel.setText(String.format("%sx", item.winMultiplier(), item.loseMultiplier()));
            } else if (item.betCategoryId() == BRONZE) {
                bronzeMulLabel.setText(String.format("%sx", item.winMultiplier(), item.loseMultiplier()));
            }
        }

        int categoryId = betCategoryResponse.userBetCategory().betCategoryId();

        NIQTag tag = new NIQTag(null);
        if (categoryId == GOLD) {
            tag.addTag(getString(R.string.tag_gold_badge));
        } else if (categoryId == SILVER) {
            tag.addTag(getString(R.string.tag_silver_badge));
        } else {
            tag.addTag(getString(R.string.tag_bronze_badge));
        }
        selfBadge.setTag(tag);
        themeManager.applyTheme(selfBadge);

        goldContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In selection mode this opens the opponent list for gold. In confirmation mode,
                // tapping the already-selected tier does nothing, and tapping gold from another
                // tier returns SHOW_GOLD to the caller.
                if (!isConfirmation) {
                    Intent intent = new Intent(QuizSelectedOpponentActivity.this, QuizSelectOpponentActivity.class);
                    intent.putExtra("selectedCategory", GOLD);
                    startNextActivity(intent);
                } else {
                    if (selectedCategory != GOLD) {
                        setResult(SHOW_GOLD);
                        finish();
                    }
                }

            }
        });

        silverContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as gold: opens the list for silver, or returns SHOW_SILVER when silver
                // was not the selected tier.
                if (!isConfirmation) {
                    Intent intent = new Intent(QuizSelectedOpponentActivity.this, QuizSelectOpponentActivity.class);
                    intent.putExtra("selectedCategory", SILVER);
                    startNextActivity(intent);
                } else {
                    if (selectedCategory != SILVER) {
                        setResult(SHOW_SILVER);
                        finish();
                    }
                }


            }
        });

        bronzeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule again for bronze, with SHOW_BRONZE as the result code.
                if (!isConfirmation) {
                    Intent intent = new Intent(QuizSelectedOpponentActivity.this, QuizSelectOpponentActivity.class);
                    intent.putExtra("selectedCategory", BRONZE);
                    startNextActivity(intent);
                } else {
                    if (selectedCategory != BRONZE) {
                        setResult(SHOW_BRONZE);
                        finish();
                    }
                }

            }
        });
    }

    /**
     * Adds the quiz, bet details and level to the tier's intent. betCategoryResponse is already
     * set here, because only renderBetDetails installs the listeners that reach this method.
     */
    private void startNextActivity(Intent intent) {
        intent.putExtra("quizData", quizData);
        intent.putExtra("betDetails", betCategoryResponse);
        intent.putExtra("levelId", levelId);
        startActivityForResult(intent, REQUEST_FINISH);
    }

    /**
     * Only RESULT_OK from a REQUEST_FINISH child passes back up the stack, by finishing this
     * screen with RESULT_OK. Any other result, such as a cancel, leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUEST_FINISH) && (resultCode == RESULT_OK)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onStop() {
        // Paired with the register call in onStart, so error events are received only while the
        // screen is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Acts only on errors whose source hash matches this activity. The text is looked up in
     * ErrorCodes by error code, falling back to the error's own message when the code is unknown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError niqError) {
        if (niqError.getSourceHashCode() == hashCode()) {
            String error = ErrorCodes.errorList.get(niqError.getError().getErrorCode());
            if (error == null)
                error = niqError.getError().getMessage();
            Cheers.bottomsUp(error, this);
        }
    }
}
