/*
 * Connects the opponent-selection screen to its presenter. subscribe gives the presenter the view;
 * getUsers takes a dispatchId and addItemsToView receives one back, which the activity uses to
 * drop older replies.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;

import java.util.List;

public class QuizSelectOpponentContract {
  public interface QuizSelectOpponentView {
    void addItemsToView(List<UsersItem> usersItems, int totalItems, boolean reset, long dispatchId);
    void setLoadingFinished();
    void setLoadingStarted();
    Context getViewContext();
    void handleRandomSelection(UsersItem usersItem);
  }


  public interface QuizSelectPresenter {
    void subscribe(QuizSelectOpponentView view);
    /**
     * update tells the view whether a reply replaces the list or adds to it, and displayRandom is
     * 1 for a random pick and 0 for paging.
     */
    void getUsers(int quizId, int limit, int offset, int userId, int betCategoryId, String search, boolean update, long dispatchId, int displayRandom);
  }
}
