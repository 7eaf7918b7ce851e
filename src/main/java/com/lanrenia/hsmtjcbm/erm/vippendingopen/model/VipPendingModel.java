/*
 * Holds the pending app-open list: the outer class owns a list that starts empty and is reached
 * only through its getter, so callers fill it by adding to that list. Each entry carries an id and
 * four strings that start as empty strings, and the setters accept any value, including null.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen.model;

import java.util.ArrayList;

public final class VipPendingModel {
    public ArrayList<VIPPendingAppOpens> getVIPPendingAppOpen() {
        return VIPPendingAppOpen;
    }

    /**
     * Final and created empty, so every call to the getter returns the same list instance.
     */
    private final ArrayList<VIPPendingAppOpens> VIPPendingAppOpen = new ArrayList<>();

    public final static class VIPPendingAppOpens {
        public int getId() {
            return Id;
        }

        public void setId(final int id) {
            this.Id = id;
        }

        private int Id;


        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(final String imagePath) {
            this.ImagePath = imagePath;
        }

        /**
         * Starts empty rather than null. The adapter treats empty and null alike and hides the
         * avatar in both cases.
         */
        private String ImagePath = "";

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(final String packageName) {
            this.PackageName = packageName;
        }

        private String PackageName = "";

        public String getAppIcon() {
            return AppIcon;
        }

        public void setAppIcon(final String appIcon) {
            this.AppIcon = appIcon;
        }

        private String AppIcon = "";

        public String getAppName() {
            return AppName;
        }

        public void setAppName(final String appName) {
            this.AppName = appName;
        }

        private String AppName = "";
    }

}
