package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

/**
 * Mutable request body for beginning a quiz; challengeTo is boxed so it may be left null, and a
 * null challengeTo is left out of the JSON.
 */
public class QuizBeginBody
{
    private boolean beginQuiz;

    private Integer challengeTo;

    public void setBeginQuiz(boolean beginQuiz){
        this.beginQuiz = beginQuiz;
    }

    public void setChallengeTo(Integer challengeTo){
        this.challengeTo = challengeTo;
    }

    /**
     * Both values are quoted in the output, so an unset challengeTo prints as 'null' rather than
     * being left out.
     */
    @Override
    public String toString()
    {
        return
            "QuizBeginBody{" +
                    "beginQuiz = '" + beginQuiz + '\'' +
                    ",challengeTo = '" + challengeTo + '\'' +
            "}";
    }
}
