/*
 * Survey exchanged with NotificationsRestDataSource. Id, commerce, points and tripadvisor have
 * only getters, while score and comments are the only fields with setters: the app fills them in
 * before submitSurvey sends the object back.
 */
package com.ixberio.klikinapp.model.entities;

public class SurveyDTO {

    private String id;
    private CommerceRequestDTO commerce;
    private int points;
    private String tripadvisor;
    private int score;
    private String comments;

    public String getId() {
        return id;
    }

    public CommerceRequestDTO getCommerce() {
        return commerce;
    }

    public int getPoints() {
        return points;
    }

    public String getTripadvisor() {
        return tripadvisor;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
