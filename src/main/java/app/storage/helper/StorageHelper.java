package app.storage.helper;

import android.content.Context;

import app.storage.core.Storage;

/** The status saver's storage helper as the Saved tab names it; see {@link Storage}. */
public class StorageHelper extends Storage {
    public StorageHelper(Context context) {
        super(context);
    }
}
