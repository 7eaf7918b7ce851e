/*
 * Base for AsyncTasks that parse a page into a jsoup Document; building one calls
 * FileDownloader.prepare() and puts a progress dialog on screen straight away, which subclasses
 * hide on success or through showDownloadError.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;
import com.tktk.tokvdo.R;
import org.jsoup.nodes.Document;

public abstract class BaseDownloadTask extends AsyncTask<String, Void, Document> {
    public Document document ;
    public DownloadCallback callback;
    public Activity hostActivity;
    public ProgressDialog progressDialog;
    public String mediaUrl = "";

    /**
     * Runs on the calling thread, so the dialog is visible before execute() is called.
     */
    public BaseDownloadTask(Activity hostActivity, DownloadCallback callback) {
        this.callback = callback;
        new FileDownloader(hostActivity)
                .prepare();
        this.hostActivity = hostActivity;
        this.progressDialog = new ProgressDialog(this.hostActivity);
        this.progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    /**
     * hide() keeps the dialog object, and a duration of 0 is Toast.LENGTH_SHORT.
     */
    public final void showDownloadError() {
        progressDialog.hide();
        Toasty.error(hostActivity, hostActivity.getResources().getString(R.string.EnabletoDownload), 0, true).show();
    }
    public final void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }


}
