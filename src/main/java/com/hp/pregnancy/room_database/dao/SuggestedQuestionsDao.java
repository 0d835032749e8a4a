/*
 * Declares the Room lookup of suggested questions, filtered by their category.
 */
package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.Questions;

import java.util.List;

/**
 *
 * Acess Suggested Question DB.
 *
 */
@Dao
public interface SuggestedQuestionsDao {

    List<Questions> getQuestionsByCategory(final String catagory);
}
