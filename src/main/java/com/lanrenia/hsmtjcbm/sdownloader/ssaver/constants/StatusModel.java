/*
 * Holds one status item (file path, timestamp string, MIME type and a type label) and lets it
 * travel between Android components as a Parcelable or through Java serialization. Instances come
 * from the three-argument constructor, or from CREATOR rebuilding them out of a Parcel whose read
 * order must match writeToParcel.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusModel implements Parcelable, Serializable {

    private String statusTimestamp;

    private String type;

    private String statusPath;

    private String statusMimeType;

    /**
     * Android looks this static field up by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly this.
     */
    public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);

    public final String getStatusMimeType() {
        return this.statusMimeType;
    }

    public final String getStatusTimestamp() {
        return this.statusTimestamp;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setStatusMimeType(String statusMimeType) {
        this.statusMimeType = statusMimeType;
    }

    public final void setStatusPath(String statusPath) {
        this.statusPath = statusPath;
    }

    public final void setStatusTimestamp(String statusTimestamp) {
        this.statusTimestamp = statusTimestamp;
    }

    public final String getStatusPath() {
        return this.statusPath;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel carries no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException naming the parameter if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is path, timestamp, MIME type; the Parcel constructor reads in exactly
        // this order, so reordering either side silently swaps fields.
        parcel.writeString(this.statusPath);
        parcel.writeString(this.statusTimestamp);
        parcel.writeString(this.statusMimeType);
    }

    /**
     * Arguments go path, timestamp, MIME type, and a null in any of them throws at once. A model
     * built here therefore never starts with those three fields null, while type stays null until
     * setType is called.
     */
    public StatusModel(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(str2, "str2");
        Intrinsics.checkNotNullParameter(str3, "str3");

        this.statusTimestamp = str2;
        this.statusMimeType = str3;
        this.statusPath = str;
    }

    public StatusModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Reads follow the write order of writeToParcel one string at a time.
        this.statusPath = parcel.readString();
        this.statusTimestamp = parcel.readString();
        this.statusMimeType = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<StatusModel> {
        private CREATOR() {
        }

        /**
         * Takes an unused marker so the outer class can build the shared instance while the
         * no-argument constructor stays private.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public StatusModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new StatusModel(in);
        }

        @Override
        public StatusModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new StatusModel[size];
        }

    }
}
