/*
 * Holds typed fields for the game main screen: an overlay image, two card buttons, a frame for
 * native ads and the included toolbar's own binding. The constructor keeps five of the eight
 * values it is given. downloaderButtonLayout, mainLinear and mainadRela are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class GameMainBaseBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView overView;

  @NonNull
  public final MaterialCardView allVideoButton;

  /**
   * A nested binding rather than a view, so the toolbar's views are reached through appBarGame's
   * own fields.
   */
  @NonNull
  public final ToolbarBaseBinding appBarGame;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final MaterialCardView videoDownloaderButton;

  static {
    NONE = 0;
  }

  public GameMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView overView, MaterialCardView allVideoButton, ToolbarBaseBinding appBarGame,
      LinearLayout downloaderButtonLayout, LinearLayout mainLinear, RelativeLayout mainadRela,
      FrameLayout nativeAdContainer, MaterialCardView videoDownloaderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overView = overView;
    this.allVideoButton = allVideoButton;
    this.appBarGame = appBarGame;
    this.nativeAdContainer = nativeAdContainer;
    this.videoDownloaderButton = videoDownloaderButton;
  }
}
