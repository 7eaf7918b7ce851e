/*
 * Adapter for a looping image slider. inflateView builds each page from erm_slide_item_container.
 * bindView loads the image URL of the SliderItems at the given position into the page's imageSlide
 * view through a Glide-style request, caching with DiskCacheStrategy.ALL and showing
 * placeholder_ern while loading and on failure. Every position reports the same view type.
 */
package com.lanrenia.hsmtjcbm.erm.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.erm.home.model.SliderItems;
import com.tktk.tokvdo.R;

import ads.nativeview.AppRequestBuilder;
import ads.nativeview.ViewExtKt;

import app.storage.ThemeUtils;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DemoInfiniteAdapter
  extends LoopingPagerAdapter<SliderItems> {
  public static final Companion Companion = new Companion(null);
  private static final int VIEW_TYPE_NORMAL = 100;
  
  public DemoInfiniteAdapter(Context context, List<SliderItems> sliderItems, boolean isInfinite) {
    super(context, sliderItems, isInfinite);
  }
  
  @Override
  public void bindView(View convertView, int position, int viewType) {
    // Kotlin's null checks throw immediately on a null argument instead of failing later inside
    // the view lookup.
    Intrinsics.checkNotNullParameter(convertView, "convertView");
    ImageView imageView = (ImageView)convertView.findViewById(R.id.imageSlide);
    Intrinsics.checkNotNullExpressionValue(imageView, "convertView.findViewById<ImageView>(R.id.imageSlide)");
    List<SliderItems> arr = getItemList();
    // A null item list gives a null item, and checkNotNull then throws. bindView therefore needs
    // the list to be set and the position to be inside it, since an out-of-range position throws
    // from get.
    SliderItems item = arr == null ? null : arr.get(position);
    Intrinsics.checkNotNull(item);
    String image = item.getImage();
    // read but not used further
    com.facebook.shimmer.Shimmer shimmer = ViewExtKt.shimmer;
    Intrinsics.checkNotNullParameter(imageView, "<this>");
    // The same drawable serves as placeholder and error image, so a failed load looks the same as
    // one still in progress.
    Intrinsics.checkNotNullParameter(image, "url");
    ((AppRequestBuilder)ThemeUtils.withView(imageView).asDrawable().load(image)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_ern).error(R.drawable.placeholder_ern).into(imageView);
  }
  
  @Override
  public View inflateView(int viewType, ViewGroup container, int resId) {
    Intrinsics.checkNotNullParameter(container, "container");
    View view = LayoutInflater.from(getContext()).inflate(R.layout.erm_slide_item_container, container, false);
    Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.layout.erm_slide_item_container, container, false)");
    return view;
  }
  
  @Override
  public int getItemViewType(int position) {
    // One constant type is returned for every position, and inflateView ignores viewType, so all
    // pages use the same layout.
    return VIEW_TYPE_NORMAL;
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
