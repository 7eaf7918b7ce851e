/*
 * Help screen with a theme-tinted header rounded at the bottom corners, a banner ad, and three
 * contact routes: a query screen, e-mail, and a chat in the com.whatsapp app. onCreate styles the
 * header, stores this as activity and creates the AdHelper before calling showHideG. That order
 * matters because showHideG skips the banner when either value is null. The contact address and
 * number come from the injected PreferenceUtils when a row is tapped, so they reflect whatever is
 * stored at that moment. The back key and the close icon both just finish the screen.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.android.material.shape.CornerFamily;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.tktk.tokvdo.R;

import com.google.android.gms.ads.AdView;

import ads.nativeview.AdHelper;
import ads.nativeview.NetworkChecker;
import ads.nativeview.PreferenceUtils;
import app.storage.ThemeUtils;

import app.ui.callback.AdCloseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import retrofit2.Call;

@AndroidEntryPoint
public final class HelpActivity extends Hilt_HelpActivity {
	/**
	 * Set to this in onCreate; before that, getActivity returns null and showHideG does nothing.
	 */
	private AppCompatActivity activity;
	public Typeface tfavv;
	private List<String> categories = new ArrayList<>();
	private ApiInterface mAPIService;
	private Call<String> call;
	private String subject = "";
	private ProgressDialog mProgressDialog;
	@Inject
	public NetworkChecker cd;
	/**
	 * Injected by Hilt; the e-mail and chat click handlers read their address and number from it.
	 */
	@Inject
	public PreferenceUtils prefenrencUtils;
	private AdView mAdView;
	private int appFailed;
	private AdHelper admobObjE;
	public SharedPreferences sharedPreferences;
	private int index;
	/**
	 * showHideG opens "EASYMONEY" by literal, so changing this name does not affect where the
	 * banner id is read from.
	 */
	private String pref_name = "EASYMONEY";
	private Boolean wait = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		RelativeLayout relativeLayout=findViewById(R.id.relativeHeader);
		// Shape drawable tinted with the theme's primary colour, two corners sized 80f
		int colorPrimary = ThemeUtils.getThemeColor(this, android.R.attr.colorPrimary);
		ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
		shapeBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F);
		shapeBuilder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0F);
		MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeBuilder.build());
		shapeDrawable.setTint(colorPrimary);
		shapeDrawable.setPaintStyle(Paint.Style.FILL);
		relativeLayout.setBackground(shapeDrawable);
		// Both values must be set before showHideG runs, because it skips the banner when either
		// is null.
		activity = this;
		admobObjE = new AdHelper();

		showHideG();

		ImageView imgClose = (ImageView) findViewById(R.id.imgClose);
		imgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		RelativeLayout rlSelectQuery = (RelativeLayout) findViewById(R.id.rlSelectQuery);
		rlSelectQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses getActivity() as the context, which is this once it is assigned above.
				startActivity(new Intent(getActivity(), SelectQueryActivity.class));
			}
		});
		RelativeLayout rlEmailUs = findViewById(R.id.rlEmailUs);
		rlEmailUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// ACTION_SENDTO with a mailto URI targets e-mail apps. The resolveActivity check
				// means a tap does nothing when no app can handle the intent.
				Intent intent = new Intent(Intent.ACTION_SENDTO);
				String to = prefenrencUtils.sharedPref.getString(prefenrencUtils.EMAILHELP, "");
				intent.setData(Uri.parse("mailto:" + to));
				if (intent.resolveActivity(getPackageManager()) != null) {
					startActivity(intent);
				}
			}
		});
		RelativeLayout rlWhatsapp = findViewById(R.id.rlWhatsapp);
		rlWhatsapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openWhatsApp();
			}
		});
	}

	/**
	 * Finishes directly, so the back key and the close icon behave the same way.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	private void openWhatsApp() {
		String smsNumber = prefenrencUtils.getWhatsAppHelp();
		if (whatsappInstalledOrNot("com.whatsapp")) {
			Intent sendIntent = new Intent("android.intent.action.MAIN");
			sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
			sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
			startActivity(sendIntent);
		} else {
			Uri uri = Uri.parse("market://details?id=com.whatsapp");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
			startActivity(goToMarket);
		}
	}

	/**
	 * The argument is a package name. It counts as installed when PackageManager returns its info,
	 * and a NameNotFoundException means the package is absent.
	 */
	private boolean whatsappInstalledOrNot(String uri) {
		PackageManager pm = getPackageManager();
		boolean app_installed;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}
	/**
	 * Reads the banner id from the "banner" key only when the installer is one of the two listed
	 * names. Otherwise adId stays null and is still passed on to AdHelper.
	 */
	public final void showHideG() {
		if (getActivity() != null && admobObjE != null) {
			// The close callback does nothing on this screen.
			AdCloseListener aHandle = new AdCloseListener() {
				@Override
				public void setAdmobCloseEvent() {

				}
			};
			SharedPreferences prefs1 = getActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs1.edit();
			String adId = null;
			boolean isAppInstalledFromPlayStore = false;
			String installer = getActivity().getPackageManager().getInstallerPackageName(getActivity().getPackageName());
			if (installer != null && new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback")).contains(installer)) {
				isAppInstalledFromPlayStore = true;
			}
			if (isAppInstalledFromPlayStore)
				adId = prefs1.getString("banner", null);
			// Places the banner in the adView LinearLayout, with ImageOverlayadview passed as the
			// accompanying image view.
			admobObjE.showBannerInContainer(activity, aHandle, adId, (LinearLayout) findViewById(R.id.adView), (ImageView) findViewById(R.id.ImageOverlayadview));
		}
	}

	/**
	 * Returns null before onCreate assigns it, or whatever setActivity last stored.
	 */
	public final AppCompatActivity getActivity() {
		return activity;
	}

	public final AdHelper getAdmobObjE() {
		return admobObjE;
	}

	public final Call<String> getCall() {
		return call;
	}

	public final List<String> getCategories() {
		return categories;
	}

	public final NetworkChecker getCd() {
		return cd;
	}

	public final int getIndex() {
		return index;
	}

	public final AdView getMAdView() {
		return mAdView;
	}

	public final ProgressDialog getMProgressDialog() {
		return mProgressDialog;
	}

	public final String getPref_name() {
		return pref_name;
	}

	public final PreferenceUtils getPrefenrencUtils() {
		return prefenrencUtils;
	}

	public final SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	public final String getSubject() {
		return subject;
	}

	public final Typeface getTfavv() {
		return tfavv;
	}

	public final Boolean getWait() {
		return wait;
	}

	public final void setActivity(AppCompatActivity activity) {
		this.activity = activity;
	}

	public final void setAdmobObjE(AdHelper admobObjE) {
		this.admobObjE = admobObjE;
	}

	public final void setCall(Call<String> call) {
		this.call = call;
	}

	public final void setCategories(List<String> categories) {
		this.categories = categories;
	}

	public final void setCd(NetworkChecker cd) {
		this.cd = cd;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final void setMAdView(AdView mAdView) {
		this.mAdView = mAdView;
	}

	public final void setMProgressDialog(ProgressDialog mProgressDialog) {
		this.mProgressDialog = mProgressDialog;
	}

	public final void setPref_name(String pref_name) {
		this.pref_name = pref_name;
	}

	public final void setPrefenrencUtils(PreferenceUtils prefenrencUtils) {
		this.prefenrencUtils = prefenrencUtils;
	}

	public final void setSharedPreferences(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}

	public final void setSubject(String subject) {
		this.subject = subject;
	}

	public final void setTfavv(Typeface tfavv) {
		this.tfavv = tfavv;
	}

	public final void setWait(Boolean wait) {
		this.wait = wait;
	}

}
