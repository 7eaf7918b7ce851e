package com.cyranor.camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tktk.tokvdo.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import media.camera.preview.fragment.RecordingView;
import media.camera.preview.presenter.RecordListener;
import media.camera.preview.task.CameraInitTask;
import app.audio.recorder.RecordingSession;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hosts the RecordingView fragment, lets content extend into a screen notch, and stops recording
 * when the home key is pressed.
 */
public class CameraActivity extends AppCompatActivity {
    public RecordingView cameraFragment;

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back. Otherwise the activity closes with a
        // slide-down exit animation and no enter animation.
        RecordingView cameraFragment = this.cameraFragment;
        if (cameraFragment == null) {
            cameraFragment = (RecordingView) getSupportFragmentManager().findFragmentByTag("fragment_camera");
        }
        if (cameraFragment == null || !cameraFragment.onBackPressed()) {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.anim_slide_down);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String tag = intent.getStringExtra("tag");
        // After recreation, the fragment manager restores the fragment, so adding it again would
        // duplicate it. In that case the field stays null, and back looks the fragment up by tag.
        if (savedInstanceState == null && this.cameraFragment == null) {
            RecordingView newInstance = new RecordingView(name, tag);
            this.cameraFragment = newInstance;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The tag "fragment_camera" is how the home-key receiver finds this fragment.
            transaction.replace(R.id.fragment_container, newInstance, "fragment_camera");
            transaction.commit();
        }
        // A new thread is started on every onCreate, including recreation.
        new Thread(new CameraInitTask(this)).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registered in onResume and unregistered here, so the receiver is active only while the
        // activity is in the foreground.
        unregisterReceiver(this.homeKeyReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notch checks run in order: the Xiaomi property, Huawei, the Oppo feature flag, Vivo, the
        // platform cutout, then status bar height. The first positive result skips the rest.
        boolean notchScreen = false;
        boolean hasNotchAtXiaomi = false;
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            try {
                Class<?> cls = getClassLoader().loadClass("android.os.SystemProperties");
                Method getInt = cls.getMethod("getInt", String.class, Integer.TYPE);
                // Reads ro.miui.notch with 0 as the default. Only 1 counts as a notch, and any
                // reflection failure leaves the result false.
                hasNotchAtXiaomi = ((Integer) getInt.invoke(cls, new String("ro.miui.notch"), new Integer(0))).intValue() == 1;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e2) {
                e2.printStackTrace();
            } catch (IllegalAccessException e3) {
                e3.printStackTrace();
            } catch (IllegalArgumentException e4) {
                e4.printStackTrace();
            } catch (InvocationTargetException e5) {
                e5.printStackTrace();
            }
        }
        if (!hasNotchAtXiaomi) {
            boolean hasNotchAtHuawei = false;
            try {
                ClassLoader cl = getClassLoader();
                // This class exists only on some devices. If it is missing, the error is logged
                // and the device is treated as having no notch.
                Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                hasNotchAtHuawei = (boolean) get.invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
            } catch (Exception e) {
                Log.e("Notch", "hasNotchAtHuawei Exception");
            } catch (Throwable e) {
                hasNotchAtHuawei = false;
            }
            if (!hasNotchAtHuawei && !getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                boolean hasNotchAtVivo = false;
                try {
                    ClassLoader cl2 = getClassLoader();
                    Class<?> FtFeature = cl2.loadClass("android.util.FtFeature");
                    Method get2 = FtFeature.getMethod("isFeatureSupport", Integer.TYPE);
                    // Only a true result counts as a notch. A missing class or method is logged
                    // and treated as no notch.
                    hasNotchAtVivo = (boolean) get2.invoke(FtFeature, 32);
                } catch (ClassNotFoundException e1) {
                    Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
                } catch (NoSuchMethodException e2) {
                    Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
                } catch (Exception e3) {
                    Log.e("Notch", "hasNotchAtVivo Exception");
                } catch (Throwable e4) {
                    hasNotchAtVivo = false;
                }
                if (!hasNotchAtVivo) {
                    View decorView = getWindow().getDecorView();
                    DisplayCutout displayCutout = null;
                    // DisplayCutout needs API 28. The root insets are null before the view is
                    // attached, and any cutout counts.
                    if (decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowInsets windowInsets = decorView.getRootWindowInsets();
                        if (windowInsets != null) {
                            displayCutout = windowInsets.getDisplayCutout();
                        }
                    }
                    if (displayCutout != null) {
                        notchScreen = true;
                    }
                    if (!notchScreen) {
                        int statusBarHeight = 0;
                        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                        }
                        // Fallback check: a status bar of at least 80 px counts as a notch. This
                        // is raw pixels, so it depends on screen density.
                        if (statusBarHeight >= 80) {
                            notchScreen = true;
                        }
                    }
                } else {
                    notchScreen = true;
                }
            } else {
                notchScreen = true;
            }
        } else {
            notchScreen = true;
        }
        if (notchScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The window may draw into the cutout on short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // The system sends this broadcast with reason "homekey" when the home key is pressed.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        registerReceiver(this.homeKeyReceiver, intentFilter);
    }

    public BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra("reason");
                if (TextUtils.isEmpty(reason)) {
                    return;
                }
                if (reason.equals("homekey")) {
                    // The fragment is looked up by tag rather than through the field, so it is
                    // still found after recreation.
                    RecordingView fragment = (RecordingView) CameraActivity.this.getSupportFragmentManager().findFragmentByTag("fragment_camera");
                    if (fragment != null) {
                        RecordListener listener = fragment.recordListener;
                        RecordingSession session;
                        // Stop an ongoing recording when the home key is pressed
                        if (listener.recordingEnabled && (session = listener.session) != null && session.isRunning()) {
                            fragment.recordListener.stopRecording();
                        }
                    }
                }
            }
        }
    };
}
