package com.hp.pregnancy.model;

/**
 * A question to ask at an appointment: a suggested one (questions table, with its category) or the
 * user's own (my_questions). selected is 1 when the user has picked it; expanded is screen state.
 */
public class Question {
    private String category;
    private String questionText;
    private String answerText;
    private int key;
    private int selected;
    private boolean expanded;

    public Question(String category, String questionText, String answerText, int key, int selected) {
        this.category = category;
        this.questionText = questionText;
        this.answerText = answerText;
        this.key = key;
        this.selected = selected;
    }

    public String getCategory() {
        return category;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public int getKey() {
        return key;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
