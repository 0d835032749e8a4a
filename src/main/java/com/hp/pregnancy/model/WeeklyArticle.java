/*
 * Plain link between a week number and an article id; the no-argument constructor leaves both at
 * 0.
 */
package com.hp.pregnancy.model;

public class WeeklyArticle {
    public int week;
    public int articleId;

    public WeeklyArticle()
    {

    }

    public WeeklyArticle(int week, int articleId)
    {
        this.week = week;
        this.articleId = articleId;
    }
}
