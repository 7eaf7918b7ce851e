/*
 * Forwards a click from any view to the stored SimpleDraweeView by calling performClick. Whatever
 * click handler that image has runs as if the image itself had been tapped.
 */
package j.s.a.u.ui;

import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

public final class ImageClickListener implements View.OnClickListener {
  public final SimpleDraweeView imageView;

  @Override
  public final void onClick(View view) {
    ImageView imageView = this.imageView;
    int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
    imageView.performClick();
  }

  public ImageClickListener(SimpleDraweeView imageView) {
    this.imageView = imageView;
  }
}
