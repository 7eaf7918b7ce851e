/*
 * Plain holder whose public string fields all start null except type, which the only constructor
 * sets.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

public class CommentM {

    public String commentuser;
    public String date;
    public String nameuser;
    public String userImage;
    public String type;

    /**
     * Stores its argument as type; type has no getter or setter, so it can only be read through
     * the public field.
     */
    public CommentM(String status) {
        type = status;
    }
    public String getUserImage() {
        return userImage;
    }
    public  void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getNameuser() {
        return nameuser;
    }

    public  void setNameuser(String nameuser) {
        this.nameuser = nameuser;
    }

    public String getCommentuser() {
        return commentuser;
    }
    public  void setCommentuser(String commentuser) {
        this.commentuser = commentuser;
    }

    public String getDate() {
        return date;
    }
    public  void setDate(String date) {
        this.date = date;
    }
}
