/*
 * Holds seven leaderboard query values in mutable fields. build() returns a blank instance, and
 * callers fill it through setters. toString prints every field on one line.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

public class LeaderboardBody {

    private int forBet;
    private String leaderboard;
    /**
     * gusrId is stored and returned as given; nothing here checks it.
     */
    private int gusrId;
    private int limit;
    private int radiusNegative;
    private String orderBy;
    /**
     * radiusNegative and radiusPositive are independent ints; no sign or range is checked or kept
     * in relation to each other.
     */
    private int radiusPositive;

    /**
     * No defaults are applied: the ints stay 0 and leaderboard and orderBy stay null until set.
     */
    public static LeaderboardBody build() {
        return new LeaderboardBody();
    }

    public void setGusrId(int gusrId) {
        this.gusrId = gusrId;
    }

    public int getGusrId() {
        return gusrId;
    }

    public void setLeaderboard(String leaderboard) {
        this.leaderboard = leaderboard;
    }

    public String getLeaderboard() {
        return leaderboard;
    }

    public void setForBet(int forBet) {
        this.forBet = forBet;
    }

    public int getForBet() {
        return forBet;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setRadiusNegative(int radiusNegative) {
        this.radiusNegative = radiusNegative;
    }

    public int getRadiusNegative() {
        return radiusNegative;
    }

    public void setRadiusPositive(int radiusPositive) {
        this.radiusPositive = radiusPositive;
    }

    public int getRadiusPositive() {
        return radiusPositive;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and null strings print as null. With only gusrId
        // 7 set, the text starts "LeaderboardBody{gusrId = '7',leaderboard = 'null',forBet = '0'".
        return
                "LeaderboardBody{" +
                        "gusrId = '" + gusrId + '\'' +
                        ",leaderboard = '" + leaderboard + '\'' +
                        ",forBet = '" + forBet + '\'' +
                        ",limit = '" + limit + '\'' +
                        ",orderBy = '" + orderBy + '\'' +
                        ",radiusNegative = '" + radiusNegative + '\'' +
                        ",radiusPositive = '" + radiusPositive + '\'' +
                        "}";
    }
}
