package com.calnotia.sjhsp.juhe.Bean;

import java.util.List;

/**
 * League standings answer of JuHeApiConfig.getFootball: reason, error_code and a result holding
 * the table title and one RankingBean per team. The numbers are kept as the text the service
 * sends, since they are only shown.
 */
public class FootballBean {

    private String reason;
    private ResultBean result;
    /**
     * reason gives the text for this code.
     */
    private int error_code;

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getError_code() {
        return error_code;
    }

    public static class ResultBean {

        private String title;
        /**
         * One entry per team, in the order the service sends. FootBallAdapter shows them in that
         * order without sorting.
         */
        private List<RankingBean> ranking;

        public String getTitle() {
            return title;
        }

        public List<RankingBean> getRanking() {
            return ranking;
        }
    }

    /**
     * One row of the table (item_football): rank, team, won/drawn/lost, goals for/against,
     * goal difference and points.
     */
    public static class RankingBean {

        /**
         * This is text, so sorting it as strings puts "10" before "2"; compare the values as
         * numbers.
         */
        private String rank_id;
        private String team;
        private String wins;
        private String draw;
        private String losses;
        private String goals;
        private String losing_goals;
        /**
         * May be negative and is kept with its sign, e.g. goals "12" and losing_goals "15" give
         * "-3".
         */
        private String goal_difference;
        private String scores;

        public String getRank_id() {
            return rank_id;
        }

        public String getTeam() {
            return team;
        }

        public String getWins() {
            return wins;
        }

        public String getDraw() {
            return draw;
        }

        public String getLosses() {
            return losses;
        }

        public String getGoals() {
            return goals;
        }

        public String getLosing_goals() {
            return losing_goals;
        }

        public String getGoal_difference() {
            return goal_difference;
        }

        public String getScores() {
            return scores;
        }
    }
}
