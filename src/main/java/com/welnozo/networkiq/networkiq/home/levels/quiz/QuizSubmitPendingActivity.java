/*
 * Screen shown for a quiz whose submission is pending. It reads the Quiz passed in the launching
 * intent under the "quizData" key, shows its name, and applies the app theme to the whole content
 * view. Both the back arrow and the back-home text lead to ordinary back navigation.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

public class QuizSubmitPendingActivity extends AppCompatActivity {

    @BindView(R.id.qp_name)
    TextView quizName;

    @BindView(R.id.qp_back)
    ImageView backBtn;

    @BindView(R.id.qp_back_home)
    TextView backHomeBtn;

    Quiz quizData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quiz_submit_pending);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // The launching intent must carry a parcelable Quiz under this key, since its name is read
        // straight away.
        quizData = getIntent().getParcelableExtra("quizData");
        quizName.setText(quizData.name());

        // Theming runs after the layout is set, so it reaches every child of the content root.
        ThemeManager.build(this)
                .lex(Lex.getInstance(this))
                .applyTheme((ViewGroup) findViewById(android.R.id.content));

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both controls do the same thing: they leave this screen as a back press would.
        backHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
