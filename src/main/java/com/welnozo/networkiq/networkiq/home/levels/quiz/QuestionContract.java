/*
 * Defines the two sides of the quiz question screen: the view takes answer submissions and
 * unlocked clues and supplies a Context, while the presenter is given its view through subscribe
 * and then posts answers and clue-use requests.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.quiz.models.CluesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UseClueBody;

public class QuestionContract {
	public interface QuestionView {
		void submitAnswer(QuestionSubmitBody questionSubmitBody);
		void handleUnlockClue(CluesItem clue);
		Context getActivityContext();
	}
	public interface QuestionPresenter {
		void subscribe(QuestionView questionView);
		void postAnswer(QuestionSubmitBody questionSubmitBody);
		void useClue(UseClueBody clueBody, int questionId, int studentId);
	}
}
