package app.browse;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.Models.SaveDataModel;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

public final class ServiceLinkClickListener implements View.OnClickListener {
    public final PastUrlActivity activity;

    public ServiceLinkClickListener(PastUrlActivity pastUrlActivity) {
        this.activity = pastUrlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PastUrlActivity activity = this.activity;
        try {
            SaveDataModel model = activity.getServicesModel();
            String serviceLink = model.getServiceLink();
            // The model is read again on every use rather than held in a local; an https link
            // fails this test and goes straight to the VIEW intent at the end.
            if (!serviceLink.startsWith("https://")) {
                String serviceLink1 = activity.getServicesModel().getServiceLink();
                // An http link also falls through to that VIEW intent, so only a value with
                // neither prefix reaches the package launch.
                if (!serviceLink1.startsWith("http://")) {
                    // Not a web link: the service link is a package name, so launch that app
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        String packageName = activity.getServicesModel().getServiceLink();
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                        // An app that is not installed has no launch intent
                        if (launchIntentForPackage == null) {
                            // Turning the null case into NameNotFoundException sends it to the
                            // same Play Store fallback as an unknown package.
                            throw new PackageManager.NameNotFoundException(packageName);
                        }
                        launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
                        activity.startActivity(launchIntentForPackage);
                        return;
                    } catch (PackageManager.NameNotFoundException e) {
                        String packageName = activity.getServicesModel().getServiceLink();
                        // E.g. a link of com.example.app becomes the details page URL ending in
                        // id=com.example.app.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                }
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            String webLink = activity.getServicesModel().getServiceLink();
            intent.setData(Uri.parse(webLink));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
