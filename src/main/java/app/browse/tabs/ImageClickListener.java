/*
 * Opens FullViewActivity for one item of a FileListAdapter, starting it from the adapter's context
 * with the adapter's data set as the ImageDataFile extra and the clicked index as Position.
 */
package app.browse.tabs;

import android.content.Intent;
import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;

public final class ImageClickListener implements View.OnClickListener {
    public final FileListAdapter owner;
    public final int position;

    public ImageClickListener(FileListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileListAdapter owner = this.owner;
        int position = this.position;
        Intent intent = new Intent(owner.getMContext(), FullViewActivity.class);
        // The whole data set goes into the extra, not just the clicked file; Position is an index
        // into that list.
        intent.putExtra("ImageDataFile", owner.getDataSet());
        intent.putExtra("Position", position);
        owner.getMContext().startActivity(intent);
    }
}
