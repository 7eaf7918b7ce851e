package com.lanrenia.hsmtjcbm.sdownloader.model;

/**
 * One entry of the user's feedback history (contactUs/history): the subject and message the user
 * sent and the answer given to it. NotificationActivity fills it, Notification_adapter shows it.
 */
public class Notificationm {

    private String subject = "";
    private String message = "";
    private String answer = "";

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
