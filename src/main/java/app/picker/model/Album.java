package app.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media-store bucket. The all album (id ALL_ID) stands for every bucket together.
 */
public class Album implements Parcelable {

    public static final String ALL_ID = "-1";

    public String id;
    public String name;
    public int count;
    /** Path of the newest item, shown as the album's thumbnail. */
    public String thumbnail;

    public Album(String id, String name, int count, String thumbnail) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.thumbnail = thumbnail;
    }

    public boolean isAll() {
        return ALL_ID.equals(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Album)) return false;
        Album other = (Album) o;
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    protected Album(Parcel in) {
        id = in.readString();
        name = in.readString();
        count = in.readInt();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
