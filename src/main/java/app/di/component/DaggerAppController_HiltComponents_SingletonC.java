package app.di.component;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;
import com.lanrenia.hsmtjcbm.help.AppController;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector;
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase;
// screens:imports
import app.browse.AppListInjector;
import app.browse.PastUrlInjector;
import app.sticker.ui.StickerActivityInjector;
import com.lanrenia.hsmtjcbm.activities.GetIdActivity;
import com.lanrenia.hsmtjcbm.activities.GetIdActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.activities.GetIdActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen;
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.allowcontact.MeghaErnScreen;
import com.lanrenia.hsmtjcbm.erm.allowcontact.MeghaErnScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.allowcontact.MeghaErnScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew_Factory;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers;
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers_Factory;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.dailyerng.ErmDailyErng;
import com.lanrenia.hsmtjcbm.erm.dailyerng.ErmDailyErng_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.dailyerng.ErmDailyErng_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.history.AFPActivity;
import com.lanrenia.hsmtjcbm.erm.history.AFPActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.AFPActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.history.DimndHistoryActivity;
import com.lanrenia.hsmtjcbm.erm.history.DimndHistoryActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.DimndHistoryActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.history.SelfViewActivity;
import com.lanrenia.hsmtjcbm.erm.history.SelfViewActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.SelfViewActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.history.UploadCreateViewActivity;
import com.lanrenia.hsmtjcbm.erm.history.UploadCreateViewActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.UploadCreateViewActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVImageFragment;
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVImageFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVImageFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVVideoFragment;
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVVideoFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVVideoFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.home.ErmHomeScreen;
import com.lanrenia.hsmtjcbm.erm.home.ErmHomeScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.home.ErmHomeScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.home.ErnDmndViewActivity;
import com.lanrenia.hsmtjcbm.erm.home.ErnDmndViewActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.home.ErnDmndViewActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondImageFragment;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondImageFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondImageFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondVideoFragment;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondVideoFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondVideoFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel;
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.UpdateViewModel;
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.UpdateViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.information.InformationActivity;
import com.lanrenia.hsmtjcbm.erm.information.InformationActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.introview.ErnIntroActivity;
import com.lanrenia.hsmtjcbm.erm.introview.ErnIntroActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.introview.ErnIntroActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVImageFragment;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVImageFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVImageFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVVideoFragment;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVVideoFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVVideoFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.ImageVideoODayActivity;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.ImageVideoODayActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.ImageVideoODayActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.ErmLoginCheckingActivity;
import com.lanrenia.hsmtjcbm.erm.loginm.ErmLoginCheckingActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.ErmLoginCheckingActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.HameSamparkKareActivity;
import com.lanrenia.hsmtjcbm.erm.loginm.HameSamparkKareActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.HameSamparkKareActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.SendOtpScreen;
import com.lanrenia.hsmtjcbm.erm.loginm.SendOtpScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.SendOtpScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.VerifyOtpScreen;
import com.lanrenia.hsmtjcbm.erm.loginm.VerifyOtpScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.loginm.VerifyOtpScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmAddRfrlActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmAddRfrlActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmAddRfrlActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmLevelActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmLevelActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmLevelActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmMemberActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmMemberActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmReralPlanActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmReralPlanActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmReralPlanActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmSharingActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmSharingActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmSharingActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmTeamLeaderActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmTeamLeaderActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmTeamLeaderActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.ofers.AffiliateBonusActivity;
import com.lanrenia.hsmtjcbm.erm.ofers.AffiliateBonusActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ofers.AffiliateBonusActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.ofers.InviteBonusActivity;
import com.lanrenia.hsmtjcbm.erm.ofers.InviteBonusActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ofers.InviteBonusActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.ofers.SignUpBnsActivity;
import com.lanrenia.hsmtjcbm.erm.ofers.SignUpBnsActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ofers.SignUpBnsActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.ofers.WeeklyOfersActivity;
import com.lanrenia.hsmtjcbm.erm.ofers.WeeklyOfersActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ofers.WeeklyOfersActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.others.TemppActivity;
import com.lanrenia.hsmtjcbm.erm.others.TemppActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.others.TemppActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmHistoryScreen;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmHistoryScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmHistoryScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmScreen;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.HashWebActivity;
import com.lanrenia.hsmtjcbm.erm.rdm.HashWebActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.HashWebActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel;
import com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.vip.ErmAprovedByAdm;
import com.lanrenia.hsmtjcbm.erm.vip.ErmAprovedByAdm_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.vip.ErmAprovedByAdm_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.vip.ErmCLKCheckActivity;
import com.lanrenia.hsmtjcbm.erm.vip.ErmCLKCheckActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel;
import com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel_Factory;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.ErmVipOpen;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.ErmVipOpen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.ErmVipOpen_MembersInjector;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel_Factory;
import com.lanrenia.hsmtjcbm.sdownloader.AboutUsActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AboutUsActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AboutUsActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewNotificationActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewNotificationActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewNotificationActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CommentActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CommentActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ContactusFeedbackVdoAcvtivity;
import com.lanrenia.hsmtjcbm.sdownloader.ContactusFeedbackVdoAcvtivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivityProfile;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivityProfile_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivityProfile_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.DownloadAllActivity;
import com.lanrenia.hsmtjcbm.sdownloader.DownloadAllActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity;
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.LanguageSelectionActivity;
import com.lanrenia.hsmtjcbm.sdownloader.LanguageSelectionActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.LanguageSelectionActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.MyDownloadActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MyDownloadActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.NotificationFullScreen;
import com.lanrenia.hsmtjcbm.sdownloader.NotificationFullScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.QuitActivity;
import com.lanrenia.hsmtjcbm.sdownloader.QuitActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.QuitActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.SearchActivity;
import com.lanrenia.hsmtjcbm.sdownloader.SearchActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.SearchActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.SelectQueryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.SelectQueryActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.SplashScreen;
import com.lanrenia.hsmtjcbm.sdownloader.SplashScreen_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.SplashScreen_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.StartActivity;
import com.lanrenia.hsmtjcbm.sdownloader.StartActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.StartActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.StatusActivity;
import com.lanrenia.hsmtjcbm.sdownloader.StatusActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.StatusActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ThemingActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ThemingActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ThemingActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity;
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailLAActicity;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailLAActicity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailLAActicity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailPOActivity;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailPOActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailPOActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleByTag;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleByTag_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleByTag_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleDetailsActivity;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleDetailsActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleDetailsActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.VideoSound_A;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.VideoSound_A_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.ArticleFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.ArticleFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.MoreFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.MoreFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.MoreFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.NewFeaturesFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.NewFeaturesFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.NewFeaturesFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusWallFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusWallFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusWallFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabVideoKaPitaraFaragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabVideoKaPitaraFaragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabVideoKaPitaraFaragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.newstemp.NewsActivity;
import com.lanrenia.hsmtjcbm.sdownloader.newstemp.NewsActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusFullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusFullVideoActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusFullVideoActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusViewPagerActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusViewPagerActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusViewPagerActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.RecentFragment;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.RecentFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.RecentFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.VideoFragmentS;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.VideoFragmentS_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.FullVideoActivityVideoOnly;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.FullVideoActivityVideoOnly_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.FullVideoActivityVideoOnly_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.TabVideoOnlyActivity;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.TabVideoOnlyActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoFragmentVideoOnly;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoFragmentVideoOnly_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoFragmentVideoOnly_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyActivity;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.NotificationActivity;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.NotificationActivity_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.VideoFragment;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.VideoFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.VideoFragment_MembersInjector;
import com.lanrenia.hsmtjcbm.videodownloader.AppListActivity;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;
import com.lanrenia.hsmtjcbm.viewmodels.LoginVModel;
import com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel;
import com.lanrenia.hsmtjcbm.viewmodels.SplashVModel;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity_MembersInjector;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity_MembersInjector;
import j.s.a.u.ui.WaStickerActivityCallback;
// screens:end imports
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.di.module.AppModule;
import app.shared.core.utils.ConnectionDetector2;
import app.imageloader.DeviceClassifier;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * The application's component tree, written by hand in the form Hilt's processor gives it (the
 * processor does not run in this build): SingletonC (BaseComponent) -> ActivityRetainedC
 * (BaseFragment) -> ActivityC -> FragmentC, and ViewModelC (BaseWidget) for Hilt view models.
 *
 * Hilt_AppController's component supplier builds it. The activity and fragment components implement
 * the *_GeneratedInjector interfaces of the screens in the build, and only those: a screen that the
 * build leaves out would take the whole component with it. The parts between the "screens:" marker
 * comments are written by tools/hilt_component.py from left-out.txt and each screen's
 * *_MembersInjector; run it again when a screen comes into the build or leaves it. With every screen
 * in the build, ActivityCImpl and FragmentCImpl extend ActivityInjectorBase / FragmentInjectorBase,
 * which name all the injectors.
 */
public final class DaggerAppController_HiltComponents_SingletonC {
  private DaggerAppController_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl extends BaseComponent implements SingletonComponent {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AppPrefs> provideAppPrefsProvider;

    private Provider<ApiInterface> provideApiInterfaceProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<MainAppDatabase> provideMainAppDatabaseProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<InstaApsDatabase> provideInstaApsDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    private void initialize() {
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideAppPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(singletonCImpl, 1));
      this.provideApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 2));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.provideMainAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MainAppDatabase>(singletonCImpl, 4));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideInstaApsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<InstaApsDatabase>(singletonCImpl, 6));
    }

    Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    LanguageCommon languageCommon() {
      return new LanguageCommon(provideAppPrefsProvider.get());
    }

    NetworkChecker networkChecker() {
      return AppModule.provideNetworkChecker(context());
    }


    @Override
    public void inject(AppController helpingAppController) {
      // AppController has no injected members.
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public DeviceClassifier getConfig() {
      return new DeviceClassifier((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE));
    }

    @Override
    public OkHttpClient getClient() {
      return okHttpClientProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // android.content.SharedPreferences
          return (T) AppModule.provideSharedPreferences(singletonCImpl.context());

          case 1: // ads.nativeview.AppPrefs
          return (T) AppModule.provideAppPrefs(singletonCImpl.context());

          case 2: // com.lanrenia.hsmtjcbm.retrofit.ApiInterface
          return (T) AppModule.provideApiInterface(singletonCImpl.context());

          case 3: // com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
          return (T) AppModule.provideAppDatabase(singletonCImpl.context());

          case 4: // com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase
          return (T) AppModule.provideMainAppDatabase(singletonCImpl.context());

          case 5: // okhttp3.OkHttpClient
          return (T) new OkHttpClient();

          case 6: // com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase
          return (T) AppModule.provideInstaApsDatabase(singletonCImpl.context());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseFragment build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityRetainedCImpl extends BaseFragment {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<Object> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The Lifecycle class is package-private in the runtime: reach it through its factory.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          (Provider<Object>) (Provider<?>) ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl extends ActivityInjectorBase implements ActivityComponent,
      // screens:activity-types
      GetIdActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      AllDownloadActivity_GeneratedInjector,
      AllPreviewActivity_GeneratedInjector,
      AllPreviewNotificationActivity_GeneratedInjector,
      CommentActivity_GeneratedInjector,
      ContactusFeedbackVdoAcvtivity_GeneratedInjector,
      CreateMenuActivity_GeneratedInjector,
      CreateOrUploadMediaActivity_GeneratedInjector,
      CropActivityProfile_GeneratedInjector,
      CropActivity_GeneratedInjector,
      DownloadAllActivity_GeneratedInjector,
      FullVideoActivity_GeneratedInjector,
      GameInTagActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      LanguageSelectionActivity_GeneratedInjector,
      MainActivitys_GeneratedInjector,
      MyDownloadActivity_GeneratedInjector,
      MyUploadActivity_GeneratedInjector,
      MyUploadPreviewActivity_GeneratedInjector,
      NotificationFullScreen_GeneratedInjector,
      OtherCategoryActivity_GeneratedInjector,
      QuitActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SelectQueryActivity_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      StartActivity_GeneratedInjector,
      StatusActivity_GeneratedInjector,
      TagCategoryActivity_GeneratedInjector,
      ThemingActivity_GeneratedInjector,
      UserPostActivity_GeneratedInjector,
      VideoDetailLAActicity_GeneratedInjector,
      VideoDetailPOActivity_GeneratedInjector,
      VideoLogin_GeneratedInjector,
      FullVideoActivityVideoOnly_GeneratedInjector,
      TabVideoOnlyActivity_GeneratedInjector,
      VideoOnlyActivity_GeneratedInjector,
      ArticleByTag_GeneratedInjector,
      ArticleDetailsActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      VideoSound_A_GeneratedInjector,
      KUploadPostActivtiy_GeneratedInjector,
      StatusFullVideoActivity_GeneratedInjector,
      StatusViewPagerActivity_GeneratedInjector,
      NewsActivity_GeneratedInjector,
      AllowContactScreen_GeneratedInjector,
      MeghaErnScreen_GeneratedInjector,
      ErmAddRfrlActivity_GeneratedInjector,
      ErmLevelActivity_GeneratedInjector,
      ErmMemberActivity_GeneratedInjector,
      ErmReralPlanActivity_GeneratedInjector,
      ErmSharingActivity_GeneratedInjector,
      ErmTeamLeaderActivity_GeneratedInjector,
      ErmDailyErng_GeneratedInjector,
      AFPActivity_GeneratedInjector,
      DimndHistoryActivity_GeneratedInjector,
      SelfViewActivity_GeneratedInjector,
      UploadCreateViewActivity_GeneratedInjector,
      ErmAprovedByAdm_GeneratedInjector,
      ErmCLKCheckActivity_GeneratedInjector,
      ErnIntroActivity_GeneratedInjector,
      ErmLoginCheckingActivity_GeneratedInjector,
      HameSamparkKareActivity_GeneratedInjector,
      SendOtpScreen_GeneratedInjector,
      VerifyOtpScreen_GeneratedInjector,
      TemppActivity_GeneratedInjector,
      AffiliateBonusActivity_GeneratedInjector,
      InviteBonusActivity_GeneratedInjector,
      SignUpBnsActivity_GeneratedInjector,
      WeeklyOfersActivity_GeneratedInjector,
      ErmImageGIFActivity_GeneratedInjector,
      ErmVideoActivity_GeneratedInjector,
      ImageVideoODayActivity_GeneratedInjector,
      ErmHomeScreen_GeneratedInjector,
      ErnDmndViewActivity_GeneratedInjector,
      InformationActivity_GeneratedInjector,
      ErmVipOpen_GeneratedInjector,
      ErmRdmHistoryScreen_GeneratedInjector,
      ErmRdmScreen_GeneratedInjector,
      HashWebActivity_GeneratedInjector,
      AppListInjector,
      PastUrlInjector,
      StickerActivityInjector,
      WaStickerActivityCallback,
      // screens:end activity-types
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // screens:activity-methods
    @Override
    public void injectGetIdActivity(GetIdActivity getIdActivity) {
      GetIdActivity_MembersInjector.injectPrefenrencUtils(getIdActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
      AboutUsActivity_MembersInjector.injectPrefenrencUtils(aboutUsActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectAllDownloadActivity(AllDownloadActivity allDownloadActivity) {
      AllDownloadActivity_MembersInjector.injectPrefenrencUtils(allDownloadActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectAllPreviewActivity(AllPreviewActivity allPreviewActivity) {
      AllPreviewActivity_MembersInjector.injectErmAppDB(allPreviewActivity, singletonCImpl.provideAppDatabaseProvider.get());
      AllPreviewActivity_MembersInjector.injectPrefenrencUtils(allPreviewActivity, singletonCImpl.provideAppPrefsProvider.get());
      AllPreviewActivity_MembersInjector.injectLanguageCommon(allPreviewActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectAllPreviewNotificationActivity(AllPreviewNotificationActivity allPreviewNotificationActivity) {
      AllPreviewNotificationActivity_MembersInjector.injectErmAppDB(allPreviewNotificationActivity, singletonCImpl.provideAppDatabaseProvider.get());
      AllPreviewNotificationActivity_MembersInjector.injectPrefenrencUtils(allPreviewNotificationActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectCommentActivity(CommentActivity commentActivity) {
    }

    @Override
    public void injectContactusFeedbackVdoAcvtivity(ContactusFeedbackVdoAcvtivity contactusFeedbackVdoAcvtivity) {
    }

    @Override
    public void injectCreateMenuActivity(CreateMenuActivity createMenuActivity) {
      CreateMenuActivity_MembersInjector.injectPrefenrencUtils(createMenuActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectCreateOrUploadMediaActivity(CreateOrUploadMediaActivity createOrUploadMediaActivity) {
      CreateOrUploadMediaActivity_MembersInjector.injectPrefenrencUtils(createOrUploadMediaActivity, singletonCImpl.provideAppPrefsProvider.get());
      CreateOrUploadMediaActivity_MembersInjector.injectLanguageCommon(createOrUploadMediaActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectCropActivityProfile(CropActivityProfile cropActivityProfile) {
      CropActivityProfile_MembersInjector.injectPrefenrencUtils(cropActivityProfile, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectCropActivity(CropActivity cropActivity) {
      CropActivity_MembersInjector.injectPrefenrencUtils(cropActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectDownloadAllActivity(DownloadAllActivity downloadAllActivity) {
    }

    @Override
    public void injectFullVideoActivity(FullVideoActivity fullVideoActivity) {
      FullVideoActivity_MembersInjector.injectPrefenrencUtils(fullVideoActivity, singletonCImpl.provideAppPrefsProvider.get());
      FullVideoActivity_MembersInjector.injectLanguageCommon(fullVideoActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectGameInTagActivity(GameInTagActivity gameInTagActivity) {
      GameInTagActivity_MembersInjector.injectPrefenrencUtils(gameInTagActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      HelpActivity_MembersInjector.injectPrefenrencUtils(helpActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity) {
      LanguageSelectionActivity_MembersInjector.injectPreferenceUtils(languageSelectionActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectMainActivitys(MainActivitys mainActivitys) {
      MainActivitys_MembersInjector.injectPrefenrencUtils(mainActivitys, singletonCImpl.provideAppPrefsProvider.get());
      MainActivitys_MembersInjector.injectLanguageCommon(mainActivitys, singletonCImpl.languageCommon());
      MainActivitys_MembersInjector.injectErmAppDB(mainActivitys, singletonCImpl.provideAppDatabaseProvider.get());
    }

    @Override
    public void injectMyDownloadActivity(MyDownloadActivity myDownloadActivity) {
    }

    @Override
    public void injectMyUploadActivity(MyUploadActivity myUploadActivity) {
      MyUploadActivity_MembersInjector.injectPrefenrencUtils(myUploadActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectMyUploadPreviewActivity(MyUploadPreviewActivity myUploadPreviewActivity) {
      MyUploadPreviewActivity_MembersInjector.injectPrefenrencUtils(myUploadPreviewActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectNotificationFullScreen(NotificationFullScreen notificationFullScreen) {
    }

    @Override
    public void injectOtherCategoryActivity(OtherCategoryActivity otherCategoryActivity) {
      OtherCategoryActivity_MembersInjector.injectPrefenrencUtils(otherCategoryActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectQuitActivity(QuitActivity quitActivity) {
      QuitActivity_MembersInjector.injectPrefenrencUtils(quitActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      SearchActivity_MembersInjector.injectPrefenrencUtils(searchActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectSelectQueryActivity(SelectQueryActivity selectQueryActivity) {
    }

    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
      SplashScreen_MembersInjector.injectCd(splashScreen, singletonCImpl.networkChecker());
      SplashScreen_MembersInjector.injectErmAppDB(splashScreen, singletonCImpl.provideAppDatabaseProvider.get());
      SplashScreen_MembersInjector.injectMAPIService(splashScreen, singletonCImpl.provideApiInterfaceProvider.get());
      SplashScreen_MembersInjector.injectMyAppDB(splashScreen, singletonCImpl.provideMainAppDatabaseProvider.get());
      SplashScreen_MembersInjector.injectPrefenrencUtils(splashScreen, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
      StartActivity_MembersInjector.injectSharedPreferences(startActivity, singletonCImpl.provideSharedPreferencesProvider.get());
      StartActivity_MembersInjector.injectPrefenrencUtils(startActivity, singletonCImpl.provideAppPrefsProvider.get());
      StartActivity_MembersInjector.injectLanguageCommon(startActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectStatusActivity(StatusActivity statusActivity) {
      StatusActivity_MembersInjector.injectPrefenrencUtils(statusActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectTagCategoryActivity(TagCategoryActivity tagCategoryActivity) {
      TagCategoryActivity_MembersInjector.injectPrefenrencUtils(tagCategoryActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectThemingActivity(ThemingActivity themingActivity) {
      ThemingActivity_MembersInjector.injectPrefenrencUtils(themingActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectUserPostActivity(UserPostActivity userPostActivity) {
      UserPostActivity_MembersInjector.injectPrefenrencUtils(userPostActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectVideoDetailLAActicity(VideoDetailLAActicity videoDetailLAActicity) {
      VideoDetailLAActicity_MembersInjector.injectPrefenrencUtils(videoDetailLAActicity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectVideoDetailPOActivity(VideoDetailPOActivity videoDetailPOActivity) {
      VideoDetailPOActivity_MembersInjector.injectPrefenrencUtils(videoDetailPOActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectVideoLogin(VideoLogin videoLogin) {
      VideoLogin_MembersInjector.injectPrefenrencUtils(videoLogin, singletonCImpl.provideAppPrefsProvider.get());
      VideoLogin_MembersInjector.injectMyAppDB(videoLogin, singletonCImpl.provideMainAppDatabaseProvider.get());
    }

    @Override
    public void injectFullVideoActivityVideoOnly(FullVideoActivityVideoOnly fullVideoActivityVideoOnly) {
      FullVideoActivityVideoOnly_MembersInjector.injectPrefenrencUtils(fullVideoActivityVideoOnly, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectTabVideoOnlyActivity(TabVideoOnlyActivity tabVideoOnlyActivity) {
    }

    @Override
    public void injectVideoOnlyActivity(VideoOnlyActivity videoOnlyActivity) {
      VideoOnlyActivity_MembersInjector.injectLanguageCommon(videoOnlyActivity, singletonCImpl.languageCommon());
      VideoOnlyActivity_MembersInjector.injectPrefenrencUtils(videoOnlyActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectArticleByTag(ArticleByTag articleByTag) {
      ArticleByTag_MembersInjector.injectPrefenrencUtils(articleByTag, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity) {
      ArticleDetailsActivity_MembersInjector.injectPrefenrencUtils(articleDetailsActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
    }

    @Override
    public void injectVideoSound_A(VideoSound_A videoSound_A) {
    }

    @Override
    public void injectKUploadPostActivtiy(KUploadPostActivtiy kUploadPostActivtiy) {
      KUploadPostActivtiy_MembersInjector.injectPrefenrencUtils(kUploadPostActivtiy, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectStatusFullVideoActivity(StatusFullVideoActivity statusFullVideoActivity) {
      StatusFullVideoActivity_MembersInjector.injectPrefenrencUtils(statusFullVideoActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectStatusViewPagerActivity(StatusViewPagerActivity statusViewPagerActivity) {
      StatusViewPagerActivity_MembersInjector.injectPrefenrencUtils(statusViewPagerActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectNewsActivity(NewsActivity newsActivity) {
    }

    @Override
    public void injectAllowContactScreen(AllowContactScreen allowContactScreen) {
      AllowContactScreen_MembersInjector.injectPrefenrencUtils(allowContactScreen, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectMeghaErnScreen(MeghaErnScreen meghaErnScreen) {
      MeghaErnScreen_MembersInjector.injectPrefenrencUtils(meghaErnScreen, singletonCImpl.provideAppPrefsProvider.get());
      MeghaErnScreen_MembersInjector.injectMAPIService(meghaErnScreen, singletonCImpl.provideApiInterfaceProvider.get());
      MeghaErnScreen_MembersInjector.injectCd(meghaErnScreen, new ConnectionDetector2(singletonCImpl.context()));
    }

    @Override
    public void injectErmAddRfrlActivity(ErmAddRfrlActivity ermAddRfrlActivity) {
      ErmAddRfrlActivity_MembersInjector.injectPrefenrencUtils(ermAddRfrlActivity, singletonCImpl.provideAppPrefsProvider.get());
      ErmAddRfrlActivity_MembersInjector.injectLanguageCommon(ermAddRfrlActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectErmLevelActivity(ErmLevelActivity ermLevelActivity) {
      ErmLevelActivity_MembersInjector.injectLanguageCommon(ermLevelActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectErmMemberActivity(ErmMemberActivity ermMemberActivity) {
    }

    @Override
    public void injectErmReralPlanActivity(ErmReralPlanActivity ermReralPlanActivity) {
      ErmReralPlanActivity_MembersInjector.injectPrefenrencUtils(ermReralPlanActivity, singletonCImpl.provideAppPrefsProvider.get());
      ErmReralPlanActivity_MembersInjector.injectLanguageCommon(ermReralPlanActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectErmSharingActivity(ErmSharingActivity ermSharingActivity) {
      ErmSharingActivity_MembersInjector.injectPrefenrencUtils(ermSharingActivity, singletonCImpl.provideAppPrefsProvider.get());
      ErmSharingActivity_MembersInjector.injectLanguageCommon(ermSharingActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectErmTeamLeaderActivity(ErmTeamLeaderActivity ermTeamLeaderActivity) {
      ErmTeamLeaderActivity_MembersInjector.injectPrefenrencUtils(ermTeamLeaderActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectErmDailyErng(ErmDailyErng ermDailyErng) {
      ErmDailyErng_MembersInjector.injectLanguageCommon(ermDailyErng, singletonCImpl.languageCommon());
      ErmDailyErng_MembersInjector.injectPrefenrencUtils(ermDailyErng, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectAFPActivity(AFPActivity aFPActivity) {
      AFPActivity_MembersInjector.injectLanguageCommon(aFPActivity, singletonCImpl.languageCommon());
      AFPActivity_MembersInjector.injectPrefenrencUtils(aFPActivity, singletonCImpl.provideAppPrefsProvider.get());
      AFPActivity_MembersInjector.injectCd(aFPActivity, new ConnectionDetector2(singletonCImpl.context()));
      AFPActivity_MembersInjector.injectMAPIService(aFPActivity, singletonCImpl.provideApiInterfaceProvider.get());
    }

    @Override
    public void injectDimndHistoryActivity(DimndHistoryActivity dimndHistoryActivity) {
      DimndHistoryActivity_MembersInjector.injectLanguageCommon(dimndHistoryActivity, singletonCImpl.languageCommon());
      DimndHistoryActivity_MembersInjector.injectPrefenrencUtils(dimndHistoryActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectSelfViewActivity(SelfViewActivity selfViewActivity) {
      SelfViewActivity_MembersInjector.injectCd(selfViewActivity, singletonCImpl.networkChecker());
      SelfViewActivity_MembersInjector.injectMAPIService(selfViewActivity, singletonCImpl.provideApiInterfaceProvider.get());
      SelfViewActivity_MembersInjector.injectPrefenrencUtils(selfViewActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectUploadCreateViewActivity(UploadCreateViewActivity uploadCreateViewActivity) {
      UploadCreateViewActivity_MembersInjector.injectPrefenrencUtils(uploadCreateViewActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectErmAprovedByAdm(ErmAprovedByAdm ermAprovedByAdm) {
      ErmAprovedByAdm_MembersInjector.injectLanguageCommon(ermAprovedByAdm, singletonCImpl.languageCommon());
      ErmAprovedByAdm_MembersInjector.injectPrefenrencUtils(ermAprovedByAdm, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectErmCLKCheckActivity(ErmCLKCheckActivity ermCLKCheckActivity) {
    }

    @Override
    public void injectErnIntroActivity(ErnIntroActivity ernIntroActivity) {
      ErnIntroActivity_MembersInjector.injectLanguageCommon(ernIntroActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectErmLoginCheckingActivity(ErmLoginCheckingActivity ermLoginCheckingActivity) {
      ErmLoginCheckingActivity_MembersInjector.injectPrefenrencUtils(ermLoginCheckingActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectHameSamparkKareActivity(HameSamparkKareActivity hameSamparkKareActivity) {
      HameSamparkKareActivity_MembersInjector.injectPrefenrencUtils(hameSamparkKareActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectSendOtpScreen(SendOtpScreen sendOtpScreen) {
      SendOtpScreen_MembersInjector.injectCd(sendOtpScreen, singletonCImpl.networkChecker());
      SendOtpScreen_MembersInjector.injectMAPIService(sendOtpScreen, singletonCImpl.provideApiInterfaceProvider.get());
      SendOtpScreen_MembersInjector.injectPrefenrencUtils(sendOtpScreen, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectVerifyOtpScreen(VerifyOtpScreen verifyOtpScreen) {
      VerifyOtpScreen_MembersInjector.injectCd(verifyOtpScreen, singletonCImpl.networkChecker());
      VerifyOtpScreen_MembersInjector.injectMAPIService(verifyOtpScreen, singletonCImpl.provideApiInterfaceProvider.get());
      VerifyOtpScreen_MembersInjector.injectPrefenrencUtils(verifyOtpScreen, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectTemppActivity(TemppActivity temppActivity) {
      TemppActivity_MembersInjector.injectInstDb(temppActivity, singletonCImpl.provideInstaApsDatabaseProvider.get());
    }

    @Override
    public void injectAffiliateBonusActivity(AffiliateBonusActivity affiliateBonusActivity) {
      AffiliateBonusActivity_MembersInjector.injectPrefenrencUtils(affiliateBonusActivity, singletonCImpl.provideAppPrefsProvider.get());
      AffiliateBonusActivity_MembersInjector.injectLanguageCommon(affiliateBonusActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectInviteBonusActivity(InviteBonusActivity inviteBonusActivity) {
      InviteBonusActivity_MembersInjector.injectPrefenrencUtils(inviteBonusActivity, singletonCImpl.provideAppPrefsProvider.get());
      InviteBonusActivity_MembersInjector.injectLanguageCommon(inviteBonusActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectSignUpBnsActivity(SignUpBnsActivity signUpBnsActivity) {
      SignUpBnsActivity_MembersInjector.injectPrefenrencUtils(signUpBnsActivity, singletonCImpl.provideAppPrefsProvider.get());
      SignUpBnsActivity_MembersInjector.injectLanguageCommon(signUpBnsActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectWeeklyOfersActivity(WeeklyOfersActivity weeklyOfersActivity) {
      WeeklyOfersActivity_MembersInjector.injectPrefenrencUtils(weeklyOfersActivity, singletonCImpl.provideAppPrefsProvider.get());
      WeeklyOfersActivity_MembersInjector.injectLanguageCommon(weeklyOfersActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectErmImageGIFActivity(ErmImageGIFActivity ermImageGIFActivity) {
      ErmImageGIFActivity_MembersInjector.injectPrefenrencUtils(ermImageGIFActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectErmVideoActivity(ErmVideoActivity ermVideoActivity) {
      ErmVideoActivity_MembersInjector.injectPrefenrencUtils(ermVideoActivity, singletonCImpl.provideAppPrefsProvider.get());
      ErmVideoActivity_MembersInjector.injectMAPIService(ermVideoActivity, singletonCImpl.provideApiInterfaceProvider.get());
      ErmVideoActivity_MembersInjector.injectCd(ermVideoActivity, new ConnectionDetector2(singletonCImpl.context()));
    }

    @Override
    public void injectImageVideoODayActivity(ImageVideoODayActivity imageVideoODayActivity) {
      ImageVideoODayActivity_MembersInjector.injectPrefenrencUtils(imageVideoODayActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectErmHomeScreen(ErmHomeScreen ermHomeScreen) {
      ErmHomeScreen_MembersInjector.injectErmAppDB(ermHomeScreen, singletonCImpl.provideAppDatabaseProvider.get());
      ErmHomeScreen_MembersInjector.injectInstDb(ermHomeScreen, singletonCImpl.provideInstaApsDatabaseProvider.get());
      ErmHomeScreen_MembersInjector.injectPrefenrencUtils(ermHomeScreen, singletonCImpl.provideAppPrefsProvider.get());
      ErmHomeScreen_MembersInjector.injectSharedPreferences(ermHomeScreen, singletonCImpl.provideSharedPreferencesProvider.get());
      ErmHomeScreen_MembersInjector.injectLanguageCommon(ermHomeScreen, singletonCImpl.languageCommon());
    }

    @Override
    public void injectErnDmndViewActivity(ErnDmndViewActivity ernDmndViewActivity) {
      ErnDmndViewActivity_MembersInjector.injectPrefenrencUtils(ernDmndViewActivity, singletonCImpl.provideAppPrefsProvider.get());
      ErnDmndViewActivity_MembersInjector.injectLanguageCommon(ernDmndViewActivity, singletonCImpl.languageCommon());
    }

    @Override
    public void injectInformationActivity(InformationActivity informationActivity) {
    }

    @Override
    public void injectErmVipOpen(ErmVipOpen ermVipOpen) {
      ErmVipOpen_MembersInjector.injectLanguageCommon(ermVipOpen, singletonCImpl.languageCommon());
      ErmVipOpen_MembersInjector.injectPrefenrencUtils(ermVipOpen, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectErmRdmHistoryScreen(ErmRdmHistoryScreen ermRdmHistoryScreen) {
      ErmRdmHistoryScreen_MembersInjector.injectLanguageCommon(ermRdmHistoryScreen, singletonCImpl.languageCommon());
      ErmRdmHistoryScreen_MembersInjector.injectCd(ermRdmHistoryScreen, singletonCImpl.networkChecker());
      ErmRdmHistoryScreen_MembersInjector.injectPrefenrencUtils(ermRdmHistoryScreen, singletonCImpl.provideAppPrefsProvider.get());
      ErmRdmHistoryScreen_MembersInjector.injectMAPIService(ermRdmHistoryScreen, singletonCImpl.provideApiInterfaceProvider.get());
    }

    @Override
    public void injectErmRdmScreen(ErmRdmScreen ermRdmScreen) {
      ErmRdmScreen_MembersInjector.injectCd(ermRdmScreen, singletonCImpl.networkChecker());
      ErmRdmScreen_MembersInjector.injectPrefenrencUtils(ermRdmScreen, singletonCImpl.provideAppPrefsProvider.get());
      ErmRdmScreen_MembersInjector.injectMAPIService(ermRdmScreen, singletonCImpl.provideApiInterfaceProvider.get());
      ErmRdmScreen_MembersInjector.injectLanguageCommon(ermRdmScreen, singletonCImpl.languageCommon());
    }

    @Override
    public void injectHashWebActivity(HashWebActivity hashWebActivity) {
      HashWebActivity_MembersInjector.injectLanguageCommon(hashWebActivity, singletonCImpl.languageCommon());
      HashWebActivity_MembersInjector.injectCd(hashWebActivity, singletonCImpl.networkChecker());
      HashWebActivity_MembersInjector.injectPrefenrencUtils(hashWebActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectAppList(AppListActivity appListActivity) {
    }

    @Override
    public void inject(PastUrlActivity pastUrlActivity) {
    }

    @Override
    public void injectStickerPackListActivity(StickerPackListActivity stickerPackListActivity) {
      StickerPackListActivity_MembersInjector.injectPreferenceUtils(stickerPackListActivity, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void onStickerActivity(WaStickerActivity waStickerActivity) {
      WaStickerActivity_MembersInjector.injectPrefenrencUtils(waStickerActivity, singletonCImpl.provideAppPrefsProvider.get());
    }
    // screens:end activity-methods

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          singletonCImpl.application(), getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    public Set<String> getViewModelKeys() {
      // screens:vm-keys
      return new HashSet<String>(Arrays.asList(
          "com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew", 
          "com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers", 
          "com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel", 
          "com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel", 
          "com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel", 
          "com.lanrenia.hsmtjcbm.erm.home.viewmodel.UpdateViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel", 
          "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel", 
          "com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel", 
          "com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel", 
          "com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel", 
          "com.lanrenia.hsmtjcbm.viewmodels.LoginVModel", 
          "com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel", 
          "com.lanrenia.hsmtjcbm.viewmodels.SplashVModel"));
      // screens:end vm-keys
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl extends FragmentInjectorBase implements FragmentComponent,
      // screens:fragment-types
      VideoFragmentVideoOnly_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      NewFeaturesFragment_GeneratedInjector,
      StatusFragment_GeneratedInjector,
      StatusWallFragment_GeneratedInjector,
      TabPopularFeedFaragment_GeneratedInjector,
      TabVideoKaPitaraFaragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      RecentFragment_GeneratedInjector,
      VideoFragmentS_GeneratedInjector,
      UCVImageFragment_GeneratedInjector,
      UCVVideoFragment_GeneratedInjector,
      IVImageFragment_GeneratedInjector,
      IVVideoFragment_GeneratedInjector,
      ErnDiamondImageFragment_GeneratedInjector,
      ErnDiamondVideoFragment_GeneratedInjector,
      // screens:end fragment-types
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    // screens:fragment-methods
    @Override
    public void injectVideoFragmentVideoOnly(VideoFragmentVideoOnly videoFragmentVideoOnly) {
      VideoFragmentVideoOnly_MembersInjector.injectErmAppDB(videoFragmentVideoOnly, singletonCImpl.provideAppDatabaseProvider.get());
      VideoFragmentVideoOnly_MembersInjector.injectPrefenrencUtils(videoFragmentVideoOnly, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectArticleFragment(ArticleFragment articleFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      MoreFragment_MembersInjector.injectPrefenrencUtils(moreFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectNewFeaturesFragment(NewFeaturesFragment newFeaturesFragment) {
      NewFeaturesFragment_MembersInjector.injectCd(newFeaturesFragment, singletonCImpl.networkChecker());
      NewFeaturesFragment_MembersInjector.injectSharedPreferences(newFeaturesFragment, singletonCImpl.provideSharedPreferencesProvider.get());
    }

    @Override
    public void injectStatusFragment(StatusFragment statusFragment) {
      StatusFragment_MembersInjector.injectPrefenrencUtils(statusFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectStatusWallFragment(StatusWallFragment statusWallFragment) {
      StatusWallFragment_MembersInjector.injectPrefenrencUtils(statusWallFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectTabPopularFeedFaragment(TabPopularFeedFaragment tabPopularFeedFaragment) {
      TabPopularFeedFaragment_MembersInjector.injectInstDb(tabPopularFeedFaragment, singletonCImpl.provideInstaApsDatabaseProvider.get());
      TabPopularFeedFaragment_MembersInjector.injectPrefenrencUtils(tabPopularFeedFaragment, singletonCImpl.provideAppPrefsProvider.get());
      TabPopularFeedFaragment_MembersInjector.injectCd(tabPopularFeedFaragment, singletonCImpl.networkChecker());
      TabPopularFeedFaragment_MembersInjector.injectMAPIService(tabPopularFeedFaragment, singletonCImpl.provideApiInterfaceProvider.get());
    }

    @Override
    public void injectTabVideoKaPitaraFaragment(TabVideoKaPitaraFaragment tabVideoKaPitaraFaragment) {
      TabVideoKaPitaraFaragment_MembersInjector.injectPrefenrencUtils(tabVideoKaPitaraFaragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
      VideoFragment_MembersInjector.injectErmAppDB(videoFragment, singletonCImpl.provideAppDatabaseProvider.get());
      VideoFragment_MembersInjector.injectPrefenrencUtils(videoFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      HelpFragment_MembersInjector.injectPrefenrencUtils(helpFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectRecentFragment(RecentFragment recentFragment) {
      RecentFragment_MembersInjector.injectPrefenrencUtils(recentFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectVideoFragmentS(VideoFragmentS videoFragmentS) {
    }

    @Override
    public void injectUCVImageFragment(UCVImageFragment uCVImageFragment) {
      UCVImageFragment_MembersInjector.injectCd(uCVImageFragment, singletonCImpl.networkChecker());
      UCVImageFragment_MembersInjector.injectMAPIService(uCVImageFragment, singletonCImpl.provideApiInterfaceProvider.get());
      UCVImageFragment_MembersInjector.injectPrefenrencUtils(uCVImageFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectUCVVideoFragment(UCVVideoFragment uCVVideoFragment) {
      UCVVideoFragment_MembersInjector.injectCd(uCVVideoFragment, singletonCImpl.networkChecker());
      UCVVideoFragment_MembersInjector.injectMAPIService(uCVVideoFragment, singletonCImpl.provideApiInterfaceProvider.get());
      UCVVideoFragment_MembersInjector.injectPrefenrencUtils(uCVVideoFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectIVImageFragment(IVImageFragment iVImageFragment) {
      IVImageFragment_MembersInjector.injectPrefenrencUtils(iVImageFragment, singletonCImpl.provideAppPrefsProvider.get());
      IVImageFragment_MembersInjector.injectMAPIService(iVImageFragment, singletonCImpl.provideApiInterfaceProvider.get());
      IVImageFragment_MembersInjector.injectCd(iVImageFragment, singletonCImpl.networkChecker());
    }

    @Override
    public void injectIVVideoFragment(IVVideoFragment iVVideoFragment) {
      IVVideoFragment_MembersInjector.injectPrefenrencUtils(iVVideoFragment, singletonCImpl.provideAppPrefsProvider.get());
      IVVideoFragment_MembersInjector.injectMAPIService(iVVideoFragment, singletonCImpl.provideApiInterfaceProvider.get());
      IVVideoFragment_MembersInjector.injectCd(iVVideoFragment, singletonCImpl.networkChecker());
    }

    @Override
    public void injectErnDiamondImageFragment(ErnDiamondImageFragment ernDiamondImageFragment) {
      ErnDiamondImageFragment_MembersInjector.injectCd(ernDiamondImageFragment, singletonCImpl.networkChecker());
      ErnDiamondImageFragment_MembersInjector.injectMAPIService(ernDiamondImageFragment, singletonCImpl.provideApiInterfaceProvider.get());
      ErnDiamondImageFragment_MembersInjector.injectPrefenrencUtils(ernDiamondImageFragment, singletonCImpl.provideAppPrefsProvider.get());
    }

    @Override
    public void injectErnDiamondVideoFragment(ErnDiamondVideoFragment ernDiamondVideoFragment) {
      ErnDiamondVideoFragment_MembersInjector.injectCd(ernDiamondVideoFragment, new ConnectionDetector(singletonCImpl.context()));
      ErnDiamondVideoFragment_MembersInjector.injectMAPIService(ernDiamondVideoFragment, singletonCImpl.provideApiInterfaceProvider.get());
      ErnDiamondVideoFragment_MembersInjector.injectPrefenrencUtils(ernDiamondVideoFragment, singletonCImpl.provideAppPrefsProvider.get());
    }
    // screens:end fragment-methods

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ViewModelCImpl extends BaseWidget implements ViewModelComponent {
    private final SingletonCImpl singletonCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // screens:vm-map
      map.put("com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 0));
      map.put("com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 1));
      map.put("com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 2));
      map.put("com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 3));
      map.put("com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 4));
      map.put("com.lanrenia.hsmtjcbm.erm.home.viewmodel.UpdateViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 5));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 6));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 7));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 8));
      map.put("com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 9));
      map.put("com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 10));
      map.put("com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 11));
      map.put("com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 12));
      map.put("com.lanrenia.hsmtjcbm.viewmodels.LoginVModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 13));
      map.put("com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 14));
      map.put("com.lanrenia.hsmtjcbm.viewmodels.SplashVModel", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, 15));
      // screens:end vm-map
      return map;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // screens:vm-cases
          case 0: // com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew
          return (T) ContactViewModelNew_Factory.newInstance(singletonCImpl.context());

          case 1: // com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers
          return (T) ContactViewModelNumbers_Factory.newInstance(singletonCImpl.context());

          case 2: // com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel
          return (T) DailyErngOpenViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 3: // com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel
          return (T) DailyErngViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 4: // com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel
          return (T) HomeScreenViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());

          case 5: // com.lanrenia.hsmtjcbm.erm.home.viewmodel.UpdateViewModel
          return (T) UpdateViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideInstaApsDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());

          case 6: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel
          return (T) AddRfrlViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 7: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel
          return (T) AllLevelViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 8: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel
          return (T) MyTeamByLevelViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());

          case 9: // com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel
          return (T) MyTeamLeaderViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 10: // com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel
          return (T) ErmRdmHistoryViewModel_Factory.newInstance();

          case 11: // com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel
          return (T) AprvAdmViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 12: // com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel
          return (T) VipOpenViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppPrefsProvider.get());

          case 13: // com.lanrenia.hsmtjcbm.viewmodels.LoginVModel
          return (T) new LoginVModel(singletonCImpl.context(), singletonCImpl.provideMainAppDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());

          case 14: // com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel
          return (T) new MainActivityVModel(singletonCImpl.context(), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 15: // com.lanrenia.hsmtjcbm.viewmodels.SplashVModel
          return (T) new SplashVModel(singletonCImpl.context(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.networkChecker(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideAppPrefsProvider.get());
          // screens:end vm-cases
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
