/*
 * Abstract binding for a large layout built from a swipe-refresh container, a looping view pager
 * with a shape indicator, an expansion header and layout, a recycler list and many image, text and
 * linear-layout views. A concrete subclass resolves each view from the inflated tree and hands all
 * of them to the constructor in one fixed positional order. The constructor passes the component,
 * root and field count to ViewDataBinding and copies a subset of the views into public final
 * fields. The app bar arrives as its own nested binding, not as a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Field names do not always match layout ids, so searching the layout by field name can miss a
 * view: rdmButton comes from the rdmBtn id, ernAcountText from ernACountText, trendingTagsList
 * from recycleviewTrendingTags and adOverlayImage from Image_overlayadview. The implementation
 * maps each of these ids to one array slot.
 */
public abstract class EarnHomeBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView adOverlayImage;

  /**
   * Nested binding of the included app bar; the implementation registers it as a contained binding
   * and forwards invalidation and rebinds to it.
   */
  public final AppBarBaseBinding2 appBar;

  public final LinearLayout adView;

  public final LinearLayout checkClkStatusLayout;

  public final ImageView createImage;

  public final LinearLayout createImageLayout;

  public final ImageView dmHistImage;

  public final TextView ernAcountText;

  public final ImageView ernAvailVdoImage;

  public final TextView ernBalanceText;

  public final ImageView ernDescImage;

  public final ImageView ernDmButton;

  public final ImageView ernLastVdoImage;

  public final LinearLayout ernLastVdoLayout;

  public final TextView ernLastVdoText;

  public final ImageView erntypeRulsCreateImage;

  public final ImageView erntypeRulsUploadImage;

  public final ImageView hashTagDescImage;

  public final ImageView hashTagHeaderImage;

  public final CustomShapePagerIndicator indicatorView;

  public final RelativeLayout mainLayout;

  public final ImageView meghaErnImage;

  public final LinearLayout pendingOpenLayout;

  public final ImageView rdmButton;

  public final RecyclerView trendingTagsList;

  public final ImageView referalPlanImage;

  public final LinearLayout referalPlanImageLayout;

  public final ImageView signupBanner;

  /**
   * In the implementation this is slot 0 of the mapped array, the root view itself, so it is the
   * same view that getRoot returns.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout trendingHashtagLayout;

  public final ImageView uploadImage;

  public final LinearLayout uploadImageLayout;

  public final LoopingViewPager viewPager;

  public final LinearLayout vipBnsLayout;

  public final ImageView vipPendingApprImage;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional and many share a type, such as the long runs of ImageView and
   * LinearLayout, so a subclass that shifts one argument still compiles but binds fields to the
   * wrong views.
   */
  public EarnHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adOverlayImage, AppBarBaseBinding2 appBar, RelativeLayout adLayout,
      LinearLayout adView, LinearLayout balanceLayout, NestedScrollView belowLayout,
      LinearLayout checkClkStatusLayout, LinearLayout containerLayout, ImageView createImage,
      ImageView createImageIcon, LinearLayout createImageLayout, ImageView dmHistImage,
      ImageView dmImage, TextView ernAcountText, LinearLayout ernAvailLayout,
      ImageView ernAvailVdoImage, TextView ernBalanceText, ImageView ernDescImage,
      ImageView ernDmButton, ImageView ernLastVdoImage, LinearLayout ernLastVdoLayout,
      TextView ernLastVdoText, LinearLayout ernLayout, ImageView erntypeRulsCreateImage,
      ImageView erntypeRulsUploadImage, ExpansionLayout expansionTrendingLayout,
      ImageView hashTagDescImage, ExpansionHeader hashTagExpanseHeader,
      ImageView hashTagHeaderImage, CustomShapePagerIndicator indicatorView,
      RelativeLayout mainLayout, ImageView meghaErnImage, LinearLayout pendingOpenLayout,
      ImageView pendingOpenIcon, ImageView rdmButton, RecyclerView trendingTagsList,
      ImageView referalPlanImage, LinearLayout referalPlanImageLayout,
      RelativeLayout scrololLayout, ImageView signuBns, SwipeRefreshLayout swipeRefresh,
      LinearLayout tagsLayout, TextView textAd, LinearLayout trendingHashtagLayout,
      ImageView uploadImage, ImageView uploadImageIcon, LinearLayout uploadImageLayout,
      ImageView vewtsk, LoopingViewPager viewPager, RelativeLayout viewpagerLayout,
      LinearLayout vipBnsLayout, ImageView vipPendingAppr, ImageView vipWithdLimt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adOverlayImage = adOverlayImage;
    this.appBar = appBar;
    this.adView = adView;
    this.checkClkStatusLayout = checkClkStatusLayout;
    this.createImage = createImage;
    this.createImageLayout = createImageLayout;
    this.dmHistImage = dmHistImage;
    this.ernAcountText = ernAcountText;
    this.ernAvailVdoImage = ernAvailVdoImage;
    this.ernBalanceText = ernBalanceText;
    this.ernDescImage = ernDescImage;
    this.ernDmButton = ernDmButton;
    this.ernLastVdoImage = ernLastVdoImage;
    this.ernLastVdoLayout = ernLastVdoLayout;
    this.ernLastVdoText = ernLastVdoText;
    this.erntypeRulsCreateImage = erntypeRulsCreateImage;
    this.erntypeRulsUploadImage = erntypeRulsUploadImage;
    this.hashTagDescImage = hashTagDescImage;
    this.hashTagHeaderImage = hashTagHeaderImage;
    this.indicatorView = indicatorView;
    this.mainLayout = mainLayout;
    this.meghaErnImage = meghaErnImage;
    this.pendingOpenLayout = pendingOpenLayout;
    this.rdmButton = rdmButton;
    this.trendingTagsList = trendingTagsList;
    this.referalPlanImage = referalPlanImage;
    this.referalPlanImageLayout = referalPlanImageLayout;
    // signupBanner is filled from the signuBns argument and vipPendingApprImage from
    // vipPendingAppr; every other field takes the argument of the same name.
    this.signupBanner = signuBns;
    this.swipeRefresh = swipeRefresh;
    this.trendingHashtagLayout = trendingHashtagLayout;
    this.uploadImage = uploadImage;
    this.uploadImageLayout = uploadImageLayout;
    this.viewPager = viewPager;
    this.vipBnsLayout = vipBnsLayout;
    this.vipPendingApprImage = vipPendingAppr;
  }
}
