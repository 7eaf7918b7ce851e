package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/** Asks WhatsApp (consumer and business) whether it already has a sticker pack of this app. */
public final class WhatsAppHelper {
    public static final String CONSUMER_PACKAGE = "com.whatsapp";
    public static final String BUSINESS_PACKAGE = "com.whatsapp.w4b";

    private WhatsAppHelper() {
    }

    public static boolean isStickerPackAdded(Context context, String identifier) {
        return isAddedTo(context, CONSUMER_PACKAGE, identifier) || isAddedTo(context, BUSINESS_PACKAGE, identifier);
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isAddedTo(Context context, String whatsappPackage, String identifier) {
        if (!isInstalled(context, whatsappPackage)) return false;
        // WhatsApp's whitelist check provider answers one row with the column "result" (1 = added).
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(whatsappPackage + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", context.getPackageName() + ".stickercontentprovider")
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
            }
        } catch (Exception e) {
            // No answer counts as not added.
        }
        return false;
    }
}
