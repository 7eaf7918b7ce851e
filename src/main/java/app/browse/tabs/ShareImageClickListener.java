/*
 * Click handler bound to one position of an ImageListAdapter; it reads that file from
 * owner.imageList and picks a share path by its extension. Both paths build a SEND intent and wrap
 * it in a chooser started from the adapter's context. A missing handler on the video path is
 * reported with a toast, while on the image path any failure is only printed.
 */
package app.browse.tabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tktk.tokvdo.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shares one item. ".mp4" files go out as video through the app's FileProvider. Anything else is
 * first inserted into MediaStore images and shared through the returned uri.
 */
public final class ShareImageClickListener implements View.OnClickListener {
    public final ImageListAdapter owner;
    public final int position;

    public ShareImageClickListener(ImageListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageListAdapter owner = this.owner;
        int position = this.position;
        ArrayList<File> imageList = owner.imageList;
        String name = imageList.get(position).getName();
        String name1 = owner.imageList.get(position).getName();
        // File extension including the dot
        String extension = name1.lastIndexOf(".") >= 0 ? name.substring(name1.lastIndexOf(".")) : "";
        if (extension.equals(".mp4")) {
            Context context = owner.context;
            // The authority is the package name plus ".provider", and FileProvider requires it to
            // match the provider declared for the app.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", owner.imageList.get(position));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/mp4");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Without this grant the receiving app cannot read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(Intent.createChooser(intent, "Share Video using"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
            }
        } else {
            Context context = owner.context;
            String path = owner.imageList.get(position).getPath();
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", context.getResources().getString(R.string.share_txt));
                intent.putExtra("android.intent.extra.STREAM",
                        Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), path, "", null)));
                intent.setType("image/*");
                context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_image_via)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
