/*
 * Deletes the file at a fixed adapter position when clicked. Only if File.delete reports success
 * does it tell the adapter's FullViewActivity which position was removed.
 */
package app.browse.tabs;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final ImageListAdapter owner;
    /**
     * Index into owner.imageList fixed at construction; it has to still be in range when the click
     * arrives or get throws.
     */
    public final int position;

    public DeleteImageClickListener(ImageListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageListAdapter owner = this.owner;
        int position = this.position;
        ArrayList<File> imageList = owner.imageList;
        if (imageList.get(position).delete()) {
            owner.getFullViewActivity().onFileDeleted(position);
        }
    }
}
