// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which the
// registry does not serve: the app only names the DatabaseReference type.
package com.google.firebase.database;

public class DatabaseReference {
    private final String path;

    public DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.endsWith("/") ? path + pathString : path + "/" + pathString);
    }

    public String getKey() {
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }
}
