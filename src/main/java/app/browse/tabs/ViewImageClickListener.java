/*
 * Opens the file at one adapter position in an external viewer by starting a VIEW intent from the
 * adapter's context.
 */
package app.browse.tabs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

public final class ViewImageClickListener implements View.OnClickListener {
    public final ImageListAdapter owner;
    public final int position;

    public ViewImageClickListener(ImageListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageListAdapter owner = this.owner;
        int position = this.position;
        Intent intent = new Intent("android.intent.action.VIEW");
        ArrayList<File> imageList = owner.imageList;
        intent.setDataAndType(Uri.parse(imageList.get(position).getPath()), "video/*");
        owner.context.startActivity(intent);
    }
}
