package app.browse;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.Models.SaveDataModel;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServiceLinkSpan extends ClickableSpan {
   public final PastUrlActivity activity;
   public ServiceLinkSpan(PastUrlActivity activity) {
        this.activity = activity;
    }

        @Override
        public void onClick(View widget) {
    Intrinsics.checkNotNullParameter(widget, "widget");
    if (!StringsKt.startsWith(activity.getServiceModel().getServiceLink(), "https://", false)) {
        SaveDataModel model = this.activity.getServiceModel();
              Intrinsics.checkNotNull(model);
              String link = model.getServiceLink();
              Intrinsics.checkNotNull(link);
              if (!StringsKt.startsWith(link, "http://", false)) {
        PackageManager manager = this.activity.getPackageManager();

              try {
        SaveDataModel appModel = this.activity.getServiceModel();
              Intrinsics.checkNotNull(appModel);
              String packageName = appModel.getServiceLink();
              Intrinsics.checkNotNull(packageName);
              // getLaunchIntentForPackage returns null for a package with no launch intent; the
              // null is turned into NameNotFoundException so that the store fallback in the catch
              // handles it.
              Intent launchIntent = manager.getLaunchIntentForPackage(packageName);
              if (launchIntent == null) {
                  // App not installed: fall back to its store page
                  throw new PackageManager.NameNotFoundException(packageName);
              }
              launchIntent.addCategory("android.intent.category.LAUNCHER");
              this.activity.startActivity(launchIntent);
        } catch (PackageManager.NameNotFoundException e) {
        SaveDataModel storeModel = this.activity.getServiceModel();
              Intrinsics.checkNotNull(storeModel);
              String storePackage = storeModel.getServiceLink();
              Intrinsics.checkNotNull(storePackage);
              // For a link of com.example.app, the store URI's id query parameter is
              // com.example.app.
              Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=" + storePackage);
              Intent storeIntent = new Intent("android.intent.action.VIEW", storeUri);
              this.activity.startActivity(storeIntent);
        }

              // Returning here keeps the package branch from falling through to the web-link
              // intent below.
              return;
        }
        }

              // Reached for both URL schemes; if no app handles the URI, startActivity throws,
              // since nothing here catches it.
              Intent viewIntent = new Intent("android.intent.action.VIEW");
              SaveDataModel linkModel = this.activity.getServiceModel();
              Intrinsics.checkNotNull(linkModel);
              String webLink = linkModel.getServiceLink();
              Intrinsics.checkNotNull(webLink);
              viewIntent.setData(Uri.parse(webLink));
              this.activity.startActivity(viewIntent);
        }
        }
