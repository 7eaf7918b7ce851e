/*
 * Turns Android layout resource ids and root-view tags into the generated ViewDataBinding
 * subclasses of this module. A layout id is first mapped through layoutIdCodes to a dense code
 * from 1 to 128. getDataBinder splits that code into groups of fifty and hands it to
 * getDataBinder0, getDataBinder1 or getDataBinder2. Each of those checks that the root view's tag
 * is the exact "layout/<name>_0" string for that layout before it constructs the binding.
 * getLayoutId works in the other direction, from such a tag back to the resource id, through a
 * HashMap built on first use in InnerLayoutIdLookup. The tables share one set of 128 layouts, so a
 * layout added to one must be added to all of them, and its case must go in the group method that
 * its code routes to.
 */
package com.lanrenia.hsmtjcbm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import app.databinding.AccountStatusBinding;
import app.databinding.AppBarBinding2;
import app.databinding.AppBarSimpleBindingImpl;
import app.databinding.HeaderRecyclerBinding;
import app.databinding.LiveStatusBinding;
import app.databinding.OfferListBinding;
import app.databinding.OpenAppBinding;
import app.databinding.OverlayImagesBinding;
import app.databinding.PostItemBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.ShareMenuBinding;
import app.databinding.ShimmerAdLayoutBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.StoriesBindingImpl;
import app.databinding.SwipeListBinding;
import app.databinding.TabbedAdBinding;
import app.databinding.TaskDetailBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarTabsBindingImpl;
import app.databinding.TopThreeBinding;
import app.databinding.UserRankBinding;
import app.databinding.UserUploadBinding;
import app.databinding.VideoPagerBinding;
import app.databinding.WhatsappShareBinding;
import app.databinding.AffiliateItemBinding;
import app.databinding.AfpFragmentBindingImpl;
import app.databinding.AfpNoDataBinding;
import app.databinding.AppBarBinding4;
import app.databinding.AppBarBinding5;
import app.databinding.AppBarBinding7;
import app.databinding.AppBarBindingImpl;
import app.databinding.AppBarBindingImpl2;
import app.databinding.AppBarTabBinding;
import app.databinding.ArticleBindingImpl;
import app.databinding.ArticleDetailBinding;
import app.databinding.ArticleListBindingImpl;
import app.databinding.ArticlePagerBinding2;
import app.databinding.BannerItemBinding;
import app.databinding.CaptionBinding;
import app.databinding.CatDetailBindingImpl;
import app.databinding.ContactListBindingImpl;
import app.databinding.ContactPermissionBinding;
import app.databinding.DashboardBindingImpl;
import app.databinding.DatabaseUpdateBindingImpl;
import app.databinding.DetailedNativeAdCard;
import app.databinding.DiamondItemBinding;
import app.databinding.DiamondStatusBinding;
import app.databinding.DownloadAllBinding;
import app.databinding.DownloadStatusBinding;
import app.databinding.EarnHomeBindingImpl;
import app.databinding.EarningsBinding;
import app.databinding.EarningsBinding2;
import app.databinding.ErmRdmBinding;
import app.databinding.ExploreListBinding;
import app.databinding.FbNativeAdBinding;
import app.databinding.FeedFilterBinding;
import app.databinding.GameMainBinding;
import app.databinding.HashCodeResultBinding;
import app.databinding.HistoryPagerBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeTrendingBinding;
import app.databinding.IconBinding;
import app.databinding.ImageItemBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LevelBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.MainDrawerBindingImpl;
import app.databinding.MaintenanceBinding;
import app.databinding.MediaOptionsBinding;
import app.ui.main.databinding.MinimalBinding;
import app.ui.main.databinding.MinimalNativeAdCard;
import app.databinding.MovedNoticeBinding;
import app.databinding.NativeAdFlexBinding;
import app.databinding.NewFeaturesBinding;
import app.databinding.NoDataBinding;
import app.databinding.NoDataBindingImpl;
import app.databinding.NoDataRecyclerBinding;
import app.databinding.NotificationScreenBinding;
import app.databinding.OfferBindingImpl;
import app.databinding.OnboardingScreenBinding;
import app.databinding.OtpBinding;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileInfoBinding;
import app.databinding.ProfileItemBindingImpl;
import app.databinding.PytNumberBinding;
import app.databinding.RdmHistoryBinding;
import app.databinding.ReferalBindingImpl;
import app.databinding.ReferralBindingImpl;
import app.databinding.ReferralCodeBinding;
import app.databinding.SavedStatusBinding;
import app.databinding.SavedStoriesBinding;
import app.databinding.SectionListBinding;
import app.databinding.SelfViewBinding;
import app.databinding.ShareHeaderBinding;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerContainerBinding;
import app.databinding.SignupBinding;
import app.databinding.SortTabsBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.SubmitFormBinding;
import app.databinding.SwipeRefreshBinding;
import app.databinding.TagsBinding;
import app.databinding.TextGifVideoBinding;
import app.databinding.ThemeItemBindingImpl;
import app.databinding.ThemeListBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.TitledRecyclerBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarBinding5;
import app.databinding.ToolbarCloseBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.TrendingLanguageBinding;
import app.databinding.UpdateBinding;
import app.databinding.UserItemBinding;
import app.databinding.VideoActionBinding;
import app.databinding.VideoCardBinding;
import app.databinding.VideoFeedBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.VideoOnlyBinding;
import app.databinding.VideoPostBinding;
import app.databinding.ViewPagerAdBinding;
import app.databinding.ViewPagerTabBinding2;
import app.databinding.ViewPagerTabBinding3;
import app.databinding.ViewPagerTabBindingImpl;
import app.databinding.VipPendingBindingImpl;
import app.databinding.WeeklyOfferBinding;
import app.databinding.WeeklyOfferBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every table is a static field filled once by a static initializer, so
 * all instances read the same data. It overrides five members of DataBinderMapper: the dependency
 * list, two getDataBinder forms, getLayoutId and convertBrIdToString. The three group methods are
 * helpers that only getDataBinder(View) calls from inside the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are codes from 1 to 128 that exist only inside this
   * class. SparseIntArray.get returns 0 for an absent key, so 0 is never given out as a code, and
   * getDataBinder reads any result that is not above 0 as a layout this mapper does not own. The
   * capacity of 128 equals the number of put calls below, but it is only an initial size, and
   * adding more entries still works.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(128);

  static {
    // Codes rise by one in the alphabetical order of the layout names. Each code must equal the
    // case label that builds its binding, and that case's tag string must name the same layout.
    // Because the dispatcher picks the group method from the code alone, a code that ends up in
    // the wrong group method finds no case there and produces null instead of a binding.
    layoutIdCodes.put(R.layout.activity_a_f_p, 1);
    layoutIdCodes.put(R.layout.activity_affiliate_bonus, 2);
    layoutIdCodes.put(R.layout.activity_allow_contact_screen, 3);
    layoutIdCodes.put(R.layout.activity_app_update_bd, 4);
    layoutIdCodes.put(R.layout.activity_article_details, 5);
    layoutIdCodes.put(R.layout.activity_create_menu, 6);
    layoutIdCodes.put(R.layout.activity_create_or_upload_media, 7);
    layoutIdCodes.put(R.layout.activity_detail_gif_bd, 8);
    layoutIdCodes.put(R.layout.activity_detail_image_bd, 9);
    layoutIdCodes.put(R.layout.activity_detail_text_bd, 10);
    layoutIdCodes.put(R.layout.activity_detail_video_bd, 11);
    layoutIdCodes.put(R.layout.activity_dimnd_history, 12);
    layoutIdCodes.put(R.layout.activity_download_all, 13);
    layoutIdCodes.put(R.layout.activity_erm_add_rfrl, 14);
    layoutIdCodes.put(R.layout.activity_erm_aproved_by_adm, 15);
    layoutIdCodes.put(R.layout.activity_erm_clkcheck, 16);
    layoutIdCodes.put(R.layout.activity_erm_daily_erng, 17);
    layoutIdCodes.put(R.layout.activity_erm_home_screen, 18);
    layoutIdCodes.put(R.layout.activity_erm_level, 19);
    layoutIdCodes.put(R.layout.activity_erm_member, 20);
    layoutIdCodes.put(R.layout.activity_erm_rdm, 21);
    layoutIdCodes.put(R.layout.activity_erm_rdm_history, 22);
    layoutIdCodes.put(R.layout.activity_erm_reral_plan, 23);
    layoutIdCodes.put(R.layout.activity_erm_sharing, 24);
    layoutIdCodes.put(R.layout.activity_erm_team_leader, 25);
    layoutIdCodes.put(R.layout.activity_erm_video, 26);
    layoutIdCodes.put(R.layout.activity_erm_vip_pending, 27);
    layoutIdCodes.put(R.layout.activity_ern_diamond, 28);
    layoutIdCodes.put(R.layout.activity_ern_intro, 29);
    layoutIdCodes.put(R.layout.activity_full_video_status_bd, 30);
    layoutIdCodes.put(R.layout.activity_gallery, 31);
    layoutIdCodes.put(R.layout.activity_hame_sampark_kare, 32);
    layoutIdCodes.put(R.layout.activity_hash_web, 33);
    layoutIdCodes.put(R.layout.activity_image_video_o_day, 34);
    layoutIdCodes.put(R.layout.activity_information, 35);
    layoutIdCodes.put(R.layout.activity_invite_bonus, 36);
    layoutIdCodes.put(R.layout.activity_language_selection_bd, 37);
    layoutIdCodes.put(R.layout.activity_main_downloaderbd, 38);
    layoutIdCodes.put(R.layout.activity_maintenance_bd, 39);
    layoutIdCodes.put(R.layout.activity_megha_ern_screen, 40);
    layoutIdCodes.put(R.layout.activity_my_download, 41);
    layoutIdCodes.put(R.layout.activity_notification, 42);
    layoutIdCodes.put(R.layout.activity_other_category, 43);
    layoutIdCodes.put(R.layout.activity_other_category_old, 44);
    layoutIdCodes.put(R.layout.activity_search, 45);
    layoutIdCodes.put(R.layout.activity_self_view, 46);
    layoutIdCodes.put(R.layout.activity_send_otp_screen, 47);
    layoutIdCodes.put(R.layout.activity_sign_up_bns, 48);
    layoutIdCodes.put(R.layout.activity_splash_mian, 49);
    // Code 49 still routes to getDataBinder0: (49 - 1) / 50 = 0.
    layoutIdCodes.put(R.layout.activity_start_bd, 50);
    // Code 50 is the last one in the first group: (50 - 1) / 50 = 0, so it is built by
    // getDataBinder0 and not by getDataBinder1.
    layoutIdCodes.put(R.layout.activity_tempp, 51);
    // Code 51 is the first code of the second group: (51 - 1) / 50 = 1.
    layoutIdCodes.put(R.layout.activity_theming, 52);
    layoutIdCodes.put(R.layout.activity_upload_create_view, 53);
    layoutIdCodes.put(R.layout.activity_user_post_bd, 54);
    layoutIdCodes.put(R.layout.activity_verify_otp_screen, 55);
    layoutIdCodes.put(R.layout.activity_view_pager_bd, 56);
    layoutIdCodes.put(R.layout.activity_we_moved_bd, 57);
    layoutIdCodes.put(R.layout.activity_weekly_ofers, 58);
    // This layout has its own code, 59, and its own binding, separate from nodata_layout at code
    // 113. The two are looked up independently even though their names are alike.
    layoutIdCodes.put(R.layout.afp_nodata_layout, 59);
    layoutIdCodes.put(R.layout.app_bar_article, 60);
    layoutIdCodes.put(R.layout.app_bar_articledetail, 61);
    layoutIdCodes.put(R.layout.app_bar_downloadall, 62);
    layoutIdCodes.put(R.layout.app_bar_erm_alowcontc, 63);
    layoutIdCodes.put(R.layout.app_bar_erm_home, 64);
    layoutIdCodes.put(R.layout.app_bar_erm_rdm_d, 65);
    layoutIdCodes.put(R.layout.app_bar_erm_rdm_hstr, 66);
    layoutIdCodes.put(R.layout.app_bar_game, 67);
    layoutIdCodes.put(R.layout.app_bar_new_features, 68);
    layoutIdCodes.put(R.layout.app_bar_notification_drawer, 69);
    layoutIdCodes.put(R.layout.app_bar_other, 70);
    layoutIdCodes.put(R.layout.app_bar_status, 71);
    layoutIdCodes.put(R.layout.app_bar_video, 72);
    layoutIdCodes.put(R.layout.app_bar_videoonly_fragment, 73);
    layoutIdCodes.put(R.layout.app_bar_with_profile, 74);
    layoutIdCodes.put(R.layout.article_item, 75);
    layoutIdCodes.put(R.layout.db_activity_article, 76);
    layoutIdCodes.put(R.layout.db_fragment_article, 77);
    layoutIdCodes.put(R.layout.dilog_language_item_bd, 78);
    layoutIdCodes.put(R.layout.erm_app_bar_ern_diamond, 79);
    layoutIdCodes.put(R.layout.erm_app_bar_ucv, 80);
    layoutIdCodes.put(R.layout.erm_diamond_row, 81);
    layoutIdCodes.put(R.layout.erm_fragment_iv_image, 82);
    layoutIdCodes.put(R.layout.erm_fragment_iv_video, 83);
    layoutIdCodes.put(R.layout.erm_fragment_uvc_video, 84);
    layoutIdCodes.put(R.layout.erm_raw_member, 85);
    layoutIdCodes.put(R.layout.erm_row_afp, 86);
    layoutIdCodes.put(R.layout.erm_row_aprov, 87);
    layoutIdCodes.put(R.layout.erm_row_bottom_full_video, 88);
    layoutIdCodes.put(R.layout.erm_row_dailyerng, 89);
    layoutIdCodes.put(R.layout.erm_row_io_video, 90);
    layoutIdCodes.put(R.layout.erm_row_selfview, 91);
    layoutIdCodes.put(R.layout.erm_row_uvc, 92);
    layoutIdCodes.put(R.layout.erm_row_vip_pending, 93);
    layoutIdCodes.put(R.layout.erm_view_header_user_video_caption_n, 94);
    layoutIdCodes.put(R.layout.fragment_down_bd, 95);
    layoutIdCodes.put(R.layout.fragment_ern_intro, 96);
    layoutIdCodes.put(R.layout.fragment_help_bd, 97);
    layoutIdCodes.put(R.layout.fragment_more, 98);
    layoutIdCodes.put(R.layout.fragment_new_features, 99);
    // Code 100 is the last one in the second group: (100 - 1) / 50 = 1.
    layoutIdCodes.put(R.layout.fragment_popular_feed_bd, 100);
    // Code 101 starts the third group: (101 - 1) / 50 = 2, so it is handled by getDataBinder2.
    layoutIdCodes.put(R.layout.fragment_recent_bd, 101);
    layoutIdCodes.put(R.layout.fragment_saved_bd, 102);
    layoutIdCodes.put(R.layout.fragment_status_bd, 103);
    layoutIdCodes.put(R.layout.fragment_statuswall_bd, 104);
    layoutIdCodes.put(R.layout.fragment_tab_other_bd, 105);
    layoutIdCodes.put(R.layout.fragment_video_only, 106);
    layoutIdCodes.put(R.layout.home_banner_layout, 107);
    layoutIdCodes.put(R.layout.include_captiontext, 108);
    layoutIdCodes.put(R.layout.include_tags_bd, 109);
    layoutIdCodes.put(R.layout.item_ads_lay, 110);
    layoutIdCodes.put(R.layout.item_recent_status_bd, 111);
    layoutIdCodes.put(R.layout.item_saved_status_bd, 112);
    layoutIdCodes.put(R.layout.nodata_layout, 113);
    layoutIdCodes.put(R.layout.post_chips_layout_bd, 114);
    layoutIdCodes.put(R.layout.raw_article_tags, 115);
    layoutIdCodes.put(R.layout.raw_erm_level, 116);
    layoutIdCodes.put(R.layout.row_load, 117);
    layoutIdCodes.put(R.layout.row_load_list_bd, 118);
    layoutIdCodes.put(R.layout.row_load_state, 119);
    layoutIdCodes.put(R.layout.row_rdm_history, 120);
    layoutIdCodes.put(R.layout.row_view_bottom_vid, 121);
    layoutIdCodes.put(R.layout.row_view_header_user_like_bd, 122);
    layoutIdCodes.put(R.layout.stk_item_explore_inner_list, 123);
    layoutIdCodes.put(R.layout.stk_item_exploreinneritemgridadapter, 124);
    layoutIdCodes.put(R.layout.stk_item_explorelist, 125);
    layoutIdCodes.put(R.layout.theme_item_bd, 126);
    layoutIdCodes.put(R.layout.trending_list_layout_bd, 127);
    // Code 128 is the highest code in use, and 127 / 50 = 2 keeps it in the third group. Codes up
    // to 150 would still route to getDataBinder2. Code 151 would give group 3, which the
    // dispatcher's switch has no case for.
    layoutIdCodes.put(R.layout.videoonly_item_user_bd, 128);
  }

  /**
   * Returns a new one-element list on every call, naming the mapper from the data binding
   * library's base adapters package. The library combines a module's mapper with the mappers it
   * depends on, so the layouts and variable ids owned by that package are resolved as well.
   * Nothing in this class reads the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for one root view. An id that is not in layoutIdCodes yields code 0, and
   * the method returns null without reading the tag, which tells the caller that this mapper has
   * no binding for that layout. For a known layout the tag must be present, the group method must
   * find the matching case, and every successful call constructs a new binding object over the
   * given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Worked example: R.layout.activity_start_bd gives 50 and R.layout.activity_tempp gives 51.
    // Any resource id not put in the static block gives 0 through SparseIntArray's default.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    // Because code 0 stands for an absent layout, the tag is inspected only for layouts this
    // mapper owns. Views from other modules with no tag therefore pass through without an
    // exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed down, so the group method compares
      // exactly what was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag fails here with an unchecked RuntimeException
        // before any group method runs. It does not return null, so a missing tag cannot be
        // mistaken for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps each multiple of fifty in the lower group. For
        // example, code 1 gives 0 / 50 = 0, code 50 gives 49 / 50 = 0, code 51 gives 50 / 50 = 1,
        // code 101 gives 100 / 50 = 2 and code 128 gives 127 / 50 = 2.
        case 0:
          return getDataBinder0(bindingComponent, view, localizedLayoutId, tag);
        // Group 1 covers codes 51 to 100.
        case 1:
          return getDataBinder1(bindingComponent, view, localizedLayoutId, tag);
        // Group 2 covers codes 101 to 150. Only 101 to 128 are put in layoutIdCodes.
        case 2:
          return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout is unknown, or when the group index has no case. Codes 1 to 128
    // never produce an index above 2, so for a known layout this line is reached only if a group
    // method itself returns null.
    return null;
  }

  /**
   * Array form of the lookup, for layouts whose root is several views. A null or empty array
   * returns null before any table is read. For a known layout, it checks only that the first view
   * has a tag and throws when that tag is null. No branch in this method constructs a binding, so
   * every call that does not throw returns null, whether the layout is known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The length test comes before view[0] is read, so an empty array cannot cause an index error.
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same 0-means-absent rule as the single-view form.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is examined; the tags of the other views in the array are not checked here.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here with null.
    return null;
  }

  /**
   * Builds the bindings for codes 1 to 50. Each case compares the tag with its layout's exact tag
   * string by calling equals on the string literal, so a null tag simply fails to match instead of
   * throwing NullPointerException. A match constructs the binding over the given component and
   * view. A mismatch throws IllegalArgumentException naming the expected layout. Every case block
   * either returns or throws, so control never falls into the next case.
   */
  private ViewDataBinding getDataBinder0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch keys on the dense code, not on the resource id, which is why getDataBinder
    // translates the id first.
    switch(localizedLayoutId) {
      // Worked example: code 1 with tag "layout/activity_a_f_p_0" returns a new
      // AfpFragmentBindingImpl. Code 1 with any other tag, including a tag that is valid for a
      // different layout, throws. This catches a view whose tag does not match the layout id the
      // caller supplied.
      case  1: {
        if("layout/activity_a_f_p_0".equals(tag)) {
          return new AfpFragmentBindingImpl(bindingComponent, view);
        }
        // String concatenation puts the received tag into the message through its toString, so a
        // tag that is not a String still shows up in the error.
        throw new IllegalArgumentException("The tag for activity_a_f_p is invalid. Received: " + tag);
      }
      // Code 2 builds WeeklyOfferBinding. Code 58 builds the separate class WeeklyOfferBinding2,
      // and the two types are not interchangeable even though their names differ only by a digit.
      case  2: {
        if("layout/activity_affiliate_bonus_0".equals(tag)) {
          return new WeeklyOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_affiliate_bonus is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/activity_allow_contact_screen_0".equals(tag)) {
          return new ContactPermissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_allow_contact_screen is invalid. Received: " + tag);
      }
      // The binding class constructed for a layout is fixed by this case alone. Changing which
      // class a layout uses means editing this line, and the tag string must stay unchanged.
      case  4: {
        if("layout/activity_app_update_bd_0".equals(tag)) {
          return new UpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_update_bd is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/activity_article_details_0".equals(tag)) {
          return new ArticleDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/activity_create_menu_0".equals(tag)) {
          return new TextGifVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_menu is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/activity_create_or_upload_media_0".equals(tag)) {
          return new NativeAdFlexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_or_upload_media is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/activity_detail_gif_bd_0".equals(tag)) {
          return new VideoPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_gif_bd is invalid. Received: " + tag);
      }
      case  9: {
        if("layout/activity_detail_image_bd_0".equals(tag)) {
          return new CatDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_image_bd is invalid. Received: " + tag);
      }
      case  10: {
        if("layout/activity_detail_text_bd_0".equals(tag)) {
          return new DetailedNativeAdCard(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_text_bd is invalid. Received: " + tag);
      }
      // MinimalNativeAdCard, used here, and MinimalBinding, used for code 50, are imported from a
      // different package than the other bindings. Moving either class requires updating its
      // import as well as this case.
      case  11: {
        if("layout/activity_detail_video_bd_0".equals(tag)) {
          return new MinimalNativeAdCard(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_video_bd is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/activity_dimnd_history_0".equals(tag)) {
          return new DashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dimnd_history is invalid. Received: " + tag);
      }
      // Each binding's constructor receives the same component and root view passed into
      // getDataBinder. Nothing is cached, so calling again for the same view builds another
      // binding object.
      case  13: {
        if("layout/activity_download_all_0".equals(tag)) {
          return new DownloadAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_all is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/activity_erm_add_rfrl_0".equals(tag)) {
          return new ReferralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_add_rfrl is invalid. Received: " + tag);
      }
      case  15: {
        if("layout/activity_erm_aproved_by_adm_0".equals(tag)) {
          return new OfferListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_aproved_by_adm is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/activity_erm_clkcheck_0".equals(tag)) {
          return new TaskDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_clkcheck is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/activity_erm_daily_erng_0".equals(tag)) {
          return new EarningsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_daily_erng is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/activity_erm_home_screen_0".equals(tag)) {
          return new EarnHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_home_screen is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/activity_erm_level_0".equals(tag)) {
          return new ShimmerAdLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_level is invalid. Received: " + tag);
      }
      // Codes 17 to 27 are consecutive here because their layout names sort together. Inserting a
      // layout anywhere in the alphabet would shift the later codes, unless the new layout is
      // given the next free code instead.
      case  20: {
        if("layout/activity_erm_member_0".equals(tag)) {
          return new SwipeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_member is invalid. Received: " + tag);
      }
      case  21: {
        if("layout/activity_erm_rdm_0".equals(tag)) {
          return new ErmRdmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_rdm is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/activity_erm_rdm_history_0".equals(tag)) {
          return new RdmHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_rdm_history is invalid. Received: " + tag);
      }
      case  23: {
        if("layout/activity_erm_reral_plan_0".equals(tag)) {
          return new ReferalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_reral_plan is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/activity_erm_sharing_0".equals(tag)) {
          return new ReferralCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_sharing is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/activity_erm_team_leader_0".equals(tag)) {
          return new ProfileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_team_leader is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/activity_erm_video_0".equals(tag)) {
          return new VideoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_video is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/activity_erm_vip_pending_0".equals(tag)) {
          return new VipPendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_erm_vip_pending is invalid. Received: " + tag);
      }
      case  28: {
        if("layout/activity_ern_diamond_0".equals(tag)) {
          return new TabbedAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ern_diamond is invalid. Received: " + tag);
      }
      // The same tag test applies whatever the binding class: only the exact string with the
      // "layout/" prefix and "_0" suffix matches, and a tag without either part is rejected.
      case  29: {
        if("layout/activity_ern_intro_0".equals(tag)) {
          return new OnboardingScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ern_intro is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/activity_full_video_status_bd_0".equals(tag)) {
          return new ViewPagerAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_video_status_bd is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/activity_gallery_0".equals(tag)) {
          return new ViewPagerTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/activity_hame_sampark_kare_0".equals(tag)) {
          return new SubmitFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hame_sampark_kare is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/activity_hash_web_0".equals(tag)) {
          return new HashCodeResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hash_web is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/activity_image_video_o_day_0".equals(tag)) {
          return new ViewPagerTabBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_video_o_day is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/activity_information_0".equals(tag)) {
          return new AfpNoDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/activity_invite_bonus_0".equals(tag)) {
          return new OfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_bonus is invalid. Received: " + tag);
      }
      case  37: {
        if("layout/activity_language_selection_bd_0".equals(tag)) {
          return new TitledRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection_bd is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/activity_main_downloaderbd_0".equals(tag)) {
          return new MainDrawerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_downloaderbd is invalid. Received: " + tag);
      }
      case  39: {
        if("layout/activity_maintenance_bd_0".equals(tag)) {
          return new MaintenanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_bd is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/activity_megha_ern_screen_0".equals(tag)) {
          return new ContactListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_megha_ern_screen is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/activity_my_download_0".equals(tag)) {
          return new HeaderRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
      }
      case  42: {
        if("layout/activity_notification_0".equals(tag)) {
          return new NotificationScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Codes 43 and 44 are separate layouts, one name extending the other, and each has its own
      // tag and binding class. A tag for one is rejected by the other's case.
      case  43: {
        if("layout/activity_other_category_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_category is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/activity_other_category_old_0".equals(tag)) {
          return new VideoFeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_category_old is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/activity_search_0".equals(tag)) {
          return new HistoryPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  46: {
        if("layout/activity_self_view_0".equals(tag)) {
          return new SelfViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_view is invalid. Received: " + tag);
      }
      case  47: {
        if("layout/activity_send_otp_screen_0".equals(tag)) {
          return new PytNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_otp_screen is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/activity_sign_up_bns_0".equals(tag)) {
          return new SignupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_bns is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/activity_splash_mian_0".equals(tag)) {
          return new SplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_mian is invalid. Received: " + tag);
      }
      // Code 50 is the last case in this method. MinimalBinding comes from the same separate
      // package as MinimalNativeAdCard in code 11.
      case  50: {
        if("layout/activity_start_bd_0".equals(tag)) {
          return new MinimalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_bd is invalid. Received: " + tag);
      }
    }
    // Returned for a code that has no case in this switch. getDataBinder only sends codes 1 to 50
    // here, and each of those has a case.
    return null;
  }

  /**
   * Builds the bindings for codes 51 to 100, with the same pattern as getDataBinder0: exact tag
   * match, then construct, otherwise IllegalArgumentException. The method is private, so it is
   * reached only through getDataBinder after the null-tag check.
   */
  private ViewDataBinding getDataBinder1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group, reached because (51 - 1) / 50 = 1.
      case  51: {
        if("layout/activity_tempp_0".equals(tag)) {
          return new DatabaseUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tempp is invalid. Received: " + tag);
      }
      case  52: {
        if("layout/activity_theming_0".equals(tag)) {
          return new ThemeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_theming is invalid. Received: " + tag);
      }
      case  53: {
        if("layout/activity_upload_create_view_0".equals(tag)) {
          return new SortTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_create_view is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/activity_user_post_bd_0".equals(tag)) {
          return new SwipeRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_post_bd is invalid. Received: " + tag);
      }
      case  55: {
        if("layout/activity_verify_otp_screen_0".equals(tag)) {
          return new OtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp_screen is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/activity_view_pager_bd_0".equals(tag)) {
          return new MediaOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager_bd is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/activity_we_moved_bd_0".equals(tag)) {
          return new MovedNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_moved_bd is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/activity_weekly_ofers_0".equals(tag)) {
          return new WeeklyOfferBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_ofers is invalid. Received: " + tag);
      }
      // This builds NoDataBinding for afp_nodata_layout. Code 113 builds NoDataBindingImpl for
      // nodata_layout. They are two classes for two layouts, so swapping them would make one
      // layout's views bind through the other's generated class.
      case  59: {
        if("layout/afp_nodata_layout_0".equals(tag)) {
          return new NoDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for afp_nodata_layout is invalid. Received: " + tag);
      }
      case  60: {
        if("layout/app_bar_article_0".equals(tag)) {
          return new AppBarTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_article is invalid. Received: " + tag);
      }
      case  61: {
        if("layout/app_bar_articledetail_0".equals(tag)) {
          return new ShareHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_articledetail is invalid. Received: " + tag);
      }
      // ToolbarBindingImpl here, ToolbarBinding at code 67, ToolbarBinding3 at code 68 and
      // ToolbarBinding5 at code 65 are four distinct classes tied to four layouts. Choosing a
      // class by its similar name would pair a layout with the wrong generated class.
      case  62: {
        if("layout/app_bar_downloadall_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_downloadall is invalid. Received: " + tag);
      }
      case  63: {
        if("layout/app_bar_erm_alowcontc_0".equals(tag)) {
          return new AppBarBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_erm_alowcontc is invalid. Received: " + tag);
      }
      case  64: {
        if("layout/app_bar_erm_home_0".equals(tag)) {
          return new AppBarBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_erm_home is invalid. Received: " + tag);
      }
      case  65: {
        if("layout/app_bar_erm_rdm_d_0".equals(tag)) {
          return new ToolbarBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_erm_rdm_d is invalid. Received: " + tag);
      }
      // AppBarBindingImpl here and AppBarBindingImpl2 at code 64 are also separate classes for
      // separate layouts. Which one a layout gets is decided only by the case it sits in.
      case  66: {
        if("layout/app_bar_erm_rdm_hstr_0".equals(tag)) {
          return new AppBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_erm_rdm_hstr is invalid. Received: " + tag);
      }
      case  67: {
        if("layout/app_bar_game_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_game is invalid. Received: " + tag);
      }
      case  68: {
        if("layout/app_bar_new_features_0".equals(tag)) {
          return new ToolbarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_new_features is invalid. Received: " + tag);
      }
      case  69: {
        if("layout/app_bar_notification_drawer_0".equals(tag)) {
          return new AppBarBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_notification_drawer is invalid. Received: " + tag);
      }
      case  70: {
        if("layout/app_bar_other_0".equals(tag)) {
          return new ToolbarCloseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_other is invalid. Received: " + tag);
      }
      case  71: {
        if("layout/app_bar_status_0".equals(tag)) {
          return new AppBarBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_status is invalid. Received: " + tag);
      }
      case  72: {
        if("layout/app_bar_video_0".equals(tag)) {
          return new ToolbarTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_video is invalid. Received: " + tag);
      }
      case  73: {
        if("layout/app_bar_videoonly_fragment_0".equals(tag)) {
          return new ViewPagerTabBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_videoonly_fragment is invalid. Received: " + tag);
      }
      case  74: {
        if("layout/app_bar_with_profile_0".equals(tag)) {
          return new ProfileBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_with_profile is invalid. Received: " + tag);
      }
      // The remaining cases in this group follow the layout names in alphabetical order, so a
      // case's position in the switch matches its code.
      case  75: {
        if("layout/article_item_0".equals(tag)) {
          return new ArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for article_item is invalid. Received: " + tag);
      }
      case  76: {
        if("layout/db_activity_article_0".equals(tag)) {
          return new ArticlePagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for db_activity_article is invalid. Received: " + tag);
      }
      case  77: {
        if("layout/db_fragment_article_0".equals(tag)) {
          return new ArticleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for db_fragment_article is invalid. Received: " + tag);
      }
      case  78: {
        if("layout/dilog_language_item_bd_0".equals(tag)) {
          return new LanguageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dilog_language_item_bd is invalid. Received: " + tag);
      }
      case  79: {
        if("layout/erm_app_bar_ern_diamond_0".equals(tag)) {
          return new AppBarSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_app_bar_ern_diamond is invalid. Received: " + tag);
      }
      case  80: {
        if("layout/erm_app_bar_ucv_0".equals(tag)) {
          return new AppBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_app_bar_ucv is invalid. Received: " + tag);
      }
      case  81: {
        if("layout/erm_diamond_row_0".equals(tag)) {
          return new DiamondItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_diamond_row is invalid. Received: " + tag);
      }
      case  82: {
        if("layout/erm_fragment_iv_image_0".equals(tag)) {
          return new UserRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_fragment_iv_image is invalid. Received: " + tag);
      }
      case  83: {
        if("layout/erm_fragment_iv_video_0".equals(tag)) {
          return new TopThreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_fragment_iv_video is invalid. Received: " + tag);
      }
      case  84: {
        if("layout/erm_fragment_uvc_video_0".equals(tag)) {
          return new UserUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_fragment_uvc_video is invalid. Received: " + tag);
      }
      case  85: {
        if("layout/erm_raw_member_0".equals(tag)) {
          return new ProfileInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_raw_member is invalid. Received: " + tag);
      }
      case  86: {
        if("layout/erm_row_afp_0".equals(tag)) {
          return new AffiliateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_afp is invalid. Received: " + tag);
      }
      case  87: {
        if("layout/erm_row_aprov_0".equals(tag)) {
          return new AccountStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_aprov is invalid. Received: " + tag);
      }
      case  88: {
        if("layout/erm_row_bottom_full_video_0".equals(tag)) {
          return new VideoActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_bottom_full_video is invalid. Received: " + tag);
      }
      case  89: {
        if("layout/erm_row_dailyerng_0".equals(tag)) {
          return new EarningsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_dailyerng is invalid. Received: " + tag);
      }
      // A row layout is resolved the same way as a screen layout: the only input that matters is
      // the tag on the root view that was passed in.
      case  90: {
        if("layout/erm_row_io_video_0".equals(tag)) {
          return new ListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_io_video is invalid. Received: " + tag);
      }
      case  91: {
        if("layout/erm_row_selfview_0".equals(tag)) {
          return new ThumbnailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_selfview is invalid. Received: " + tag);
      }
      case  92: {
        if("layout/erm_row_uvc_0".equals(tag)) {
          return new DiamondStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_uvc is invalid. Received: " + tag);
      }
      case  93: {
        if("layout/erm_row_vip_pending_0".equals(tag)) {
          return new OpenAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_row_vip_pending is invalid. Received: " + tag);
      }
      case  94: {
        if("layout/erm_view_header_user_video_caption_n_0".equals(tag)) {
          return new PostItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for erm_view_header_user_video_caption_n is invalid. Received: " + tag);
      }
      case  95: {
        if("layout/fragment_down_bd_0".equals(tag)) {
          return new NoDataRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_down_bd is invalid. Received: " + tag);
      }
      case  96: {
        if("layout/fragment_ern_intro_0".equals(tag)) {
          return new OverlayImagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ern_intro is invalid. Received: " + tag);
      }
      case  97: {
        if("layout/fragment_help_bd_0".equals(tag)) {
          return new WhatsappShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_bd is invalid. Received: " + tag);
      }
      case  98: {
        if("layout/fragment_more_0".equals(tag)) {
          return new GameMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  99: {
        if("layout/fragment_new_features_0".equals(tag)) {
          return new NewFeaturesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_features is invalid. Received: " + tag);
      }
      // Code 100 is the last case in this method, since (100 - 1) / 50 = 1, while 101 moves to
      // group 2.
      case  100: {
        if("layout/fragment_popular_feed_bd_0".equals(tag)) {
          return new HomeTrendingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular_feed_bd is invalid. Received: " + tag);
      }
    }
    // Returned for a code with no case. From getDataBinder only 51 to 100 arrive here, and each of
    // those has a case.
    return null;
  }

  /**
   * Builds the bindings for codes 101 to 128. Unlike the other two group methods it is public and
   * final, so code outside the class can call it directly. Such a caller must pass a code from
   * layoutIdCodes, not a resource id. No null check on the tag runs here, so a null tag on a known
   * code produces IllegalArgumentException with "Received: null" instead of the RuntimeException
   * that getDataBinder raises.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group, reached because (101 - 1) / 50 = 2.
      case  101: {
        if("layout/fragment_recent_bd_0".equals(tag)) {
          return new LiveStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_bd is invalid. Received: " + tag);
      }
      case  102: {
        if("layout/fragment_saved_bd_0".equals(tag)) {
          return new SavedStoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_bd is invalid. Received: " + tag);
      }
      case  103: {
        if("layout/fragment_status_bd_0".equals(tag)) {
          return new StoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status_bd is invalid. Received: " + tag);
      }
      case  104: {
        if("layout/fragment_statuswall_bd_0".equals(tag)) {
          return new VideoPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statuswall_bd is invalid. Received: " + tag);
      }
      case  105: {
        if("layout/fragment_tab_other_bd_0".equals(tag)) {
          return new ShimmerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_other_bd is invalid. Received: " + tag);
      }
      case  106: {
        if("layout/fragment_video_only_0".equals(tag)) {
          return new VideoOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_only is invalid. Received: " + tag);
      }
      case  107: {
        if("layout/home_banner_layout_0".equals(tag)) {
          return new BannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_layout is invalid. Received: " + tag);
      }
      case  108: {
        if("layout/include_captiontext_0".equals(tag)) {
          return new CaptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_captiontext is invalid. Received: " + tag);
      }
      case  109: {
        if("layout/include_tags_bd_0".equals(tag)) {
          return new TagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_tags_bd is invalid. Received: " + tag);
      }
      case  110: {
        if("layout/item_ads_lay_0".equals(tag)) {
          return new FbNativeAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_lay is invalid. Received: " + tag);
      }
      // Codes 111 and 112 are two separate layouts whose names differ only in one word, each with
      // its own tag and binding class.
      case  111: {
        if("layout/item_recent_status_bd_0".equals(tag)) {
          return new DownloadStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_status_bd is invalid. Received: " + tag);
      }
      case  112: {
        if("layout/item_saved_status_bd_0".equals(tag)) {
          return new SavedStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_status_bd is invalid. Received: " + tag);
      }
      // This builds NoDataBindingImpl for nodata_layout, which is distinct from code 59, where
      // afp_nodata_layout builds NoDataBinding.
      case  113: {
        if("layout/nodata_layout_0".equals(tag)) {
          return new NoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nodata_layout is invalid. Received: " + tag);
      }
      case  114: {
        if("layout/post_chips_layout_bd_0".equals(tag)) {
          return new FeedFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_chips_layout_bd is invalid. Received: " + tag);
      }
      case  115: {
        if("layout/raw_article_tags_0".equals(tag)) {
          return new VideoCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_article_tags is invalid. Received: " + tag);
      }
      case  116: {
        if("layout/raw_erm_level_0".equals(tag)) {
          return new LevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_erm_level is invalid. Received: " + tag);
      }
      // Codes 117 to 119 are three layouts whose names start with the same prefix, and each has
      // its own case, tag string and binding class. A tag that is valid for one is rejected by the
      // others.
      case  117: {
        if("layout/row_load_0".equals(tag)) {
          return new ProgressLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_load is invalid. Received: " + tag);
      }
      case  118: {
        if("layout/row_load_list_bd_0".equals(tag)) {
          return new ShimmerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_load_list_bd is invalid. Received: " + tag);
      }
      case  119: {
        if("layout/row_load_state_0".equals(tag)) {
          return new ShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_load_state is invalid. Received: " + tag);
      }
      case  120: {
        if("layout/row_rdm_history_0".equals(tag)) {
          return new TransactionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_rdm_history is invalid. Received: " + tag);
      }
      case  121: {
        if("layout/row_view_bottom_vid_0".equals(tag)) {
          return new ShareMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_view_bottom_vid is invalid. Received: " + tag);
      }
      case  122: {
        if("layout/row_view_header_user_like_bd_0".equals(tag)) {
          return new UserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_view_header_user_like_bd is invalid. Received: " + tag);
      }
      // Codes 123 to 125 are ordered by their full layout names, so stk_item_explore_inner_list
      // sorts before stk_item_exploreinneritemgridadapter because '_' sorts before 'i'.
      case  123: {
        if("layout/stk_item_explore_inner_list_0".equals(tag)) {
          return new ExploreListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stk_item_explore_inner_list is invalid. Received: " + tag);
      }
      case  124: {
        if("layout/stk_item_exploreinneritemgridadapter_0".equals(tag)) {
          return new IconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stk_item_exploreinneritemgridadapter is invalid. Received: " + tag);
      }
      case  125: {
        if("layout/stk_item_explorelist_0".equals(tag)) {
          return new SectionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stk_item_explorelist is invalid. Received: " + tag);
      }
      case  126: {
        if("layout/theme_item_bd_0".equals(tag)) {
          return new ThemeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for theme_item_bd is invalid. Received: " + tag);
      }
      case  127: {
        if("layout/trending_list_layout_bd_0".equals(tag)) {
          return new TrendingLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trending_list_layout_bd is invalid. Received: " + tag);
      }
      // Code 128 is the last code in use. A 129th layout would need a put in layoutIdCodes, a case
      // here and an entry in InnerLayoutIdLookup, and codes above 150 would also need a fourth
      // group method and a new branch in the dispatcher.
      case  128: {
        if("layout/videoonly_item_user_bd_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for videoonly_item_user_bd is invalid. Received: " + tag);
      }
    }
    // Returned for a code with no case here. From getDataBinder only 101 to 128 arrive, and each
    // has a case, so a direct call to this public method with any other code reaches this line.
    return null;
  }

  /**
   * Returns the layout id for a root tag of the form "layout/<name>_0", or 0 when the tag is not
   * one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before InnerLayoutIdLookup is touched means a null tag never causes its 128-entry
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block, and later
    // calls reuse the same map. Example: "layout/row_load_0" gives R.layout.row_load, while the
    // bare name "row_load" is not a key, so the lookup returns null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, so a missing key cannot raise
    // NullPointerException. 0 is the same "not mine" value that getDataBinder reads from
    // layoutIdCodes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. This module declares no variables beyond _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so id 0 gives "_all" and every
    // other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Being a nested static class, its table is built only when convertBrIdToString first reads
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" matches the data binding library's BR._all, the id used to refer
      // to every variable of a binding at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tags back to resource ids. Keys are the exact root tag strings the group methods compare
   * against, and values are R.layout ids, not the 1 to 128 codes. Keeping the map in a holder
   * class defers building it until getLayoutId first needs it. Layouts owned by other mappers are
   * not listed, so their tags resolve to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 128 gives a threshold of
     * 96, so the table grows once to 256 buckets before all 128 entries are in.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(128);

    static {
      // Each key must be exactly the string checked in the matching case, including the "layout/"
      // prefix and the "_0" suffix. If the two differ, getLayoutId would report a layout whose
      // binding getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_a_f_p_0", R.layout.activity_a_f_p);
      sKeys.put("layout/activity_affiliate_bonus_0", R.layout.activity_affiliate_bonus);
      sKeys.put("layout/activity_allow_contact_screen_0", R.layout.activity_allow_contact_screen);
      sKeys.put("layout/activity_app_update_bd_0", R.layout.activity_app_update_bd);
      sKeys.put("layout/activity_article_details_0", R.layout.activity_article_details);
      sKeys.put("layout/activity_create_menu_0", R.layout.activity_create_menu);
      sKeys.put("layout/activity_create_or_upload_media_0", R.layout.activity_create_or_upload_media);
      sKeys.put("layout/activity_detail_gif_bd_0", R.layout.activity_detail_gif_bd);
      sKeys.put("layout/activity_detail_image_bd_0", R.layout.activity_detail_image_bd);
      sKeys.put("layout/activity_detail_text_bd_0", R.layout.activity_detail_text_bd);
      sKeys.put("layout/activity_detail_video_bd_0", R.layout.activity_detail_video_bd);
      sKeys.put("layout/activity_dimnd_history_0", R.layout.activity_dimnd_history);
      sKeys.put("layout/activity_download_all_0", R.layout.activity_download_all);
      sKeys.put("layout/activity_erm_add_rfrl_0", R.layout.activity_erm_add_rfrl);
      sKeys.put("layout/activity_erm_aproved_by_adm_0", R.layout.activity_erm_aproved_by_adm);
      sKeys.put("layout/activity_erm_clkcheck_0", R.layout.activity_erm_clkcheck);
      sKeys.put("layout/activity_erm_daily_erng_0", R.layout.activity_erm_daily_erng);
      sKeys.put("layout/activity_erm_home_screen_0", R.layout.activity_erm_home_screen);
      sKeys.put("layout/activity_erm_level_0", R.layout.activity_erm_level);
      sKeys.put("layout/activity_erm_member_0", R.layout.activity_erm_member);
      sKeys.put("layout/activity_erm_rdm_0", R.layout.activity_erm_rdm);
      sKeys.put("layout/activity_erm_rdm_history_0", R.layout.activity_erm_rdm_history);
      sKeys.put("layout/activity_erm_reral_plan_0", R.layout.activity_erm_reral_plan);
      sKeys.put("layout/activity_erm_sharing_0", R.layout.activity_erm_sharing);
      sKeys.put("layout/activity_erm_team_leader_0", R.layout.activity_erm_team_leader);
      sKeys.put("layout/activity_erm_video_0", R.layout.activity_erm_video);
      sKeys.put("layout/activity_erm_vip_pending_0", R.layout.activity_erm_vip_pending);
      sKeys.put("layout/activity_ern_diamond_0", R.layout.activity_ern_diamond);
      sKeys.put("layout/activity_ern_intro_0", R.layout.activity_ern_intro);
      sKeys.put("layout/activity_full_video_status_bd_0", R.layout.activity_full_video_status_bd);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_hame_sampark_kare_0", R.layout.activity_hame_sampark_kare);
      sKeys.put("layout/activity_hash_web_0", R.layout.activity_hash_web);
      sKeys.put("layout/activity_image_video_o_day_0", R.layout.activity_image_video_o_day);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_invite_bonus_0", R.layout.activity_invite_bonus);
      sKeys.put("layout/activity_language_selection_bd_0", R.layout.activity_language_selection_bd);
      sKeys.put("layout/activity_main_downloaderbd_0", R.layout.activity_main_downloaderbd);
      sKeys.put("layout/activity_maintenance_bd_0", R.layout.activity_maintenance_bd);
      sKeys.put("layout/activity_megha_ern_screen_0", R.layout.activity_megha_ern_screen);
      sKeys.put("layout/activity_my_download_0", R.layout.activity_my_download);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_other_category_0", R.layout.activity_other_category);
      sKeys.put("layout/activity_other_category_old_0", R.layout.activity_other_category_old);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_self_view_0", R.layout.activity_self_view);
      sKeys.put("layout/activity_send_otp_screen_0", R.layout.activity_send_otp_screen);
      sKeys.put("layout/activity_sign_up_bns_0", R.layout.activity_sign_up_bns);
      sKeys.put("layout/activity_splash_mian_0", R.layout.activity_splash_mian);
      // The entries for codes 50 and 51 sit next to each other here. This map has no group
      // boundaries, because only the dense codes are split into groups of fifty.
      sKeys.put("layout/activity_start_bd_0", R.layout.activity_start_bd);
      sKeys.put("layout/activity_tempp_0", R.layout.activity_tempp);
      sKeys.put("layout/activity_theming_0", R.layout.activity_theming);
      sKeys.put("layout/activity_upload_create_view_0", R.layout.activity_upload_create_view);
      sKeys.put("layout/activity_user_post_bd_0", R.layout.activity_user_post_bd);
      sKeys.put("layout/activity_verify_otp_screen_0", R.layout.activity_verify_otp_screen);
      sKeys.put("layout/activity_view_pager_bd_0", R.layout.activity_view_pager_bd);
      sKeys.put("layout/activity_we_moved_bd_0", R.layout.activity_we_moved_bd);
      sKeys.put("layout/activity_weekly_ofers_0", R.layout.activity_weekly_ofers);
      // The value here is R.layout.afp_nodata_layout, which layoutIdCodes maps to 59, completing
      // the round trip from tag to id to code to binding.
      sKeys.put("layout/afp_nodata_layout_0", R.layout.afp_nodata_layout);
      sKeys.put("layout/app_bar_article_0", R.layout.app_bar_article);
      sKeys.put("layout/app_bar_articledetail_0", R.layout.app_bar_articledetail);
      sKeys.put("layout/app_bar_downloadall_0", R.layout.app_bar_downloadall);
      sKeys.put("layout/app_bar_erm_alowcontc_0", R.layout.app_bar_erm_alowcontc);
      sKeys.put("layout/app_bar_erm_home_0", R.layout.app_bar_erm_home);
      sKeys.put("layout/app_bar_erm_rdm_d_0", R.layout.app_bar_erm_rdm_d);
      sKeys.put("layout/app_bar_erm_rdm_hstr_0", R.layout.app_bar_erm_rdm_hstr);
      sKeys.put("layout/app_bar_game_0", R.layout.app_bar_game);
      sKeys.put("layout/app_bar_new_features_0", R.layout.app_bar_new_features);
      sKeys.put("layout/app_bar_notification_drawer_0", R.layout.app_bar_notification_drawer);
      sKeys.put("layout/app_bar_other_0", R.layout.app_bar_other);
      sKeys.put("layout/app_bar_status_0", R.layout.app_bar_status);
      sKeys.put("layout/app_bar_video_0", R.layout.app_bar_video);
      sKeys.put("layout/app_bar_videoonly_fragment_0", R.layout.app_bar_videoonly_fragment);
      sKeys.put("layout/app_bar_with_profile_0", R.layout.app_bar_with_profile);
      sKeys.put("layout/article_item_0", R.layout.article_item);
      sKeys.put("layout/db_activity_article_0", R.layout.db_activity_article);
      sKeys.put("layout/db_fragment_article_0", R.layout.db_fragment_article);
      sKeys.put("layout/dilog_language_item_bd_0", R.layout.dilog_language_item_bd);
      sKeys.put("layout/erm_app_bar_ern_diamond_0", R.layout.erm_app_bar_ern_diamond);
      sKeys.put("layout/erm_app_bar_ucv_0", R.layout.erm_app_bar_ucv);
      sKeys.put("layout/erm_diamond_row_0", R.layout.erm_diamond_row);
      sKeys.put("layout/erm_fragment_iv_image_0", R.layout.erm_fragment_iv_image);
      sKeys.put("layout/erm_fragment_iv_video_0", R.layout.erm_fragment_iv_video);
      sKeys.put("layout/erm_fragment_uvc_video_0", R.layout.erm_fragment_uvc_video);
      sKeys.put("layout/erm_raw_member_0", R.layout.erm_raw_member);
      sKeys.put("layout/erm_row_afp_0", R.layout.erm_row_afp);
      sKeys.put("layout/erm_row_aprov_0", R.layout.erm_row_aprov);
      sKeys.put("layout/erm_row_bottom_full_video_0", R.layout.erm_row_bottom_full_video);
      sKeys.put("layout/erm_row_dailyerng_0", R.layout.erm_row_dailyerng);
      sKeys.put("layout/erm_row_io_video_0", R.layout.erm_row_io_video);
      sKeys.put("layout/erm_row_selfview_0", R.layout.erm_row_selfview);
      sKeys.put("layout/erm_row_uvc_0", R.layout.erm_row_uvc);
      sKeys.put("layout/erm_row_vip_pending_0", R.layout.erm_row_vip_pending);
      sKeys.put("layout/erm_view_header_user_video_caption_n_0", R.layout.erm_view_header_user_video_caption_n);
      sKeys.put("layout/fragment_down_bd_0", R.layout.fragment_down_bd);
      sKeys.put("layout/fragment_ern_intro_0", R.layout.fragment_ern_intro);
      sKeys.put("layout/fragment_help_bd_0", R.layout.fragment_help_bd);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_new_features_0", R.layout.fragment_new_features);
      sKeys.put("layout/fragment_popular_feed_bd_0", R.layout.fragment_popular_feed_bd);
      // From here on the keys belong to layouts whose codes fall in the third group, though this
      // map neither knows nor needs those codes.
      sKeys.put("layout/fragment_recent_bd_0", R.layout.fragment_recent_bd);
      sKeys.put("layout/fragment_saved_bd_0", R.layout.fragment_saved_bd);
      sKeys.put("layout/fragment_status_bd_0", R.layout.fragment_status_bd);
      sKeys.put("layout/fragment_statuswall_bd_0", R.layout.fragment_statuswall_bd);
      sKeys.put("layout/fragment_tab_other_bd_0", R.layout.fragment_tab_other_bd);
      sKeys.put("layout/fragment_video_only_0", R.layout.fragment_video_only);
      sKeys.put("layout/home_banner_layout_0", R.layout.home_banner_layout);
      sKeys.put("layout/include_captiontext_0", R.layout.include_captiontext);
      sKeys.put("layout/include_tags_bd_0", R.layout.include_tags_bd);
      sKeys.put("layout/item_ads_lay_0", R.layout.item_ads_lay);
      sKeys.put("layout/item_recent_status_bd_0", R.layout.item_recent_status_bd);
      sKeys.put("layout/item_saved_status_bd_0", R.layout.item_saved_status_bd);
      sKeys.put("layout/nodata_layout_0", R.layout.nodata_layout);
      sKeys.put("layout/post_chips_layout_bd_0", R.layout.post_chips_layout_bd);
      sKeys.put("layout/raw_article_tags_0", R.layout.raw_article_tags);
      sKeys.put("layout/raw_erm_level_0", R.layout.raw_erm_level);
      sKeys.put("layout/row_load_0", R.layout.row_load);
      sKeys.put("layout/row_load_list_bd_0", R.layout.row_load_list_bd);
      sKeys.put("layout/row_load_state_0", R.layout.row_load_state);
      sKeys.put("layout/row_rdm_history_0", R.layout.row_rdm_history);
      sKeys.put("layout/row_view_bottom_vid_0", R.layout.row_view_bottom_vid);
      sKeys.put("layout/row_view_header_user_like_bd_0", R.layout.row_view_header_user_like_bd);
      sKeys.put("layout/stk_item_explore_inner_list_0", R.layout.stk_item_explore_inner_list);
      sKeys.put("layout/stk_item_exploreinneritemgridadapter_0", R.layout.stk_item_exploreinneritemgridadapter);
      sKeys.put("layout/stk_item_explorelist_0", R.layout.stk_item_explorelist);
      sKeys.put("layout/theme_item_bd_0", R.layout.theme_item_bd);
      sKeys.put("layout/trending_list_layout_bd_0", R.layout.trending_list_layout_bd);
      // Last of the 128 entries, matching code 128 in layoutIdCodes and the final case of
      // getDataBinder2.
      sKeys.put("layout/videoonly_item_user_bd_0", R.layout.videoonly_item_user_bd);
    }
  }
}
