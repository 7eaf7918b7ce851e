/*
 * Gson fills success from the JSON key "status" and message from "message"; the getters return the
 * fields unchanged.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import com.google.gson.annotations.SerializedName;

public class ServerResponse {
    @SerializedName("status")
    public boolean success;
    @SerializedName("message")
    public String message;


    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }
}
