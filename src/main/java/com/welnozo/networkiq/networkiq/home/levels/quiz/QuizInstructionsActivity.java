/*
 * Reads the quiz from the "quizData" extra and shows its name and HTML instructions. The start
 * button forwards the quiz, and on the challenge path the level id, using one request code.
 * onActivityResult then closes this screen when that request comes back with RESULT_OK.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

/**
 * A quiz's instructions and its start button. Quizzes with challenge questions start with the
 * bet category choice (then opponent and confirmation); the others go straight to the quiz.
 */
public class QuizInstructionsActivity extends AppCompatActivity {

    /**
     * Request code shared by both start targets; onActivityResult checks it before finishing.
     */
    private static final int REQUEST_FINISH = 1;

    Quiz quizData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_instructions);

        // The extra must be present, since its name is read straight away.
        quizData = getIntent().getParcelableExtra("quizData");
        ((TextView) findViewById(R.id.qi_name)).setText(quizData.name());
        // Instructions are optional; when absent the text view keeps its layout text, and when
        // present the legacy mode turns the HTML into styled text.
        if (quizData.instructions() != null) {
            ((TextView) findViewById(R.id.qi_instructions)).setText(
                    HtmlCompat.fromHtml(quizData.instructions(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        ThemeManager.build(this)
                .lex(Lex.getInstance(this))
                .applyTheme((ViewGroup) findViewById(android.R.id.content));

        findViewById(R.id.qi_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (quizData.hasChallengeQuestions()) {
                    intent = new Intent(QuizInstructionsActivity.this, QuizSelectedOpponentActivity.class);
                    // The level id is forwarded down the challenge path and defaults to 1 when the
                    // caller gave none.
                    intent.putExtra("levelId", getIntent().getIntExtra("levelId", 1));
                } else {
                    intent = new Intent(QuizInstructionsActivity.this, TakeQuizActivity.class);
                }
                intent.putExtra("quizData", quizData);
                // startActivityForResult is what lets onActivityResult receive a result from
                // either target.
                startActivityForResult(intent, REQUEST_FINISH);
            }
        });
    }

    /**
     * The quiz screen reports RESULT_OK once the quiz has begun (passed up the challenge screens),
     * so these instructions close then.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FINISH && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
