/*
 * Shows the members of one level as a paged, pull-to-refresh list, optionally mixed with small
 * native ads. Page 1 is requested from setUI and on every refresh; its encrypted response is
 * decrypted, parsed with Gson and given to a freshly built ErmMemberAdapter in redirect. Later
 * pages go through loadMore, which appends a "load" placeholder that redirectMore removes before
 * adding the new members. The view model callbacks, the adapters and the load-more listener share
 * memberArrayList and the page counter index, and geViewBinding must inflate binding before
 * observeViewModel runs.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.nativead.GoogleSmallAdAdapter;
import app.databinding.SwipeListBaseBinding;
import app.ads.dialog.CommonDialog;
import app.state.SplashViewState;
import app.extensions.ViewVisibility;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.myteam.model.ErmMembers;
import com.lanrenia.hsmtjcbm.erm.myteam.model.Member;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamByLevelViewModel;
import com.tktk.tokvdo.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public final class ErmMemberActivity extends Hilt_ErmMemberActivity implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Resolves MyTeamByLevelViewModel lazily from this activity's ViewModelStore and default
   * factory, so the same instance is kept across configuration changes.
   */
  private final Lazy myTeamViewModelDelegate;

  /**
   * Holds this, for use as the Context and activity inside the anonymous classes and lambdas
   * below.
   */
  private final ErmMemberActivity activity;


  public SwipeListBaseBinding binding;
  public ErmMemberAdapter adapter;
  public GoogleSmallAdAdapter gAdapter;
  public LinearLayoutManager layoutManager;


  /**
   * Current page number, starting at 1; callApi resets it to 1, and each load-more trigger adds 1
   * before requesting that page.
   */
  private int index;
  /**
   * Level read from the "level" intent extra, or 1 when the extra is absent.
   */
  private int level;


  /**
   * List shown by adapter. During paging its last entry may be a Member("load") placeholder, and
   * redirect swaps in the parsed list as a new reference.
   */
  private ArrayList<Member> memberArrayList;


  public ErmMemberActivity() {
    Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
      @Override
      public ViewModelProvider.Factory invoke() {
        return ErmMemberActivity.this.getDefaultViewModelProviderFactory();
      }
    };
    myTeamViewModelDelegate = new ViewModelLazy<MyTeamByLevelViewModel>(Reflection.getOrCreateKotlinClass(MyTeamByLevelViewModel.class), new Function0<ViewModelStore>() {
      @Override
      public ViewModelStore invoke() {
        return ErmMemberActivity.this.getViewModelStore();
      }
    }, factoryProducer);
    activity = this;
    index = 1;
    memberArrayList = new ArrayList<>();
  }

  private MyTeamByLevelViewModel getMyTeamViewModel() {
    return (MyTeamByLevelViewModel) myTeamViewModelDelegate.getValue();
  }

  /**
   * Example: with 10 members shown and index raised to 2, the placeholder goes in at position 10,
   * the adapter is told of that insertion, and page 2 is requested for the current level. adapter
   * must already exist; this holds because only listeners set in redirect call this method.
   */
  private void loadMore(int pageIndex) {
    memberArrayList.add(new Member("load"));
    getAdapter().notifyItemInserted(memberArrayList.size() - 1);
    getMyTeamViewModel().getLevelDataYeahDilMangheMore(level, pageIndex);
  }

  @Override
  public View geViewBinding() {
    // Must run before observeViewModel, because setUI and every state handler use binding.
    binding = SwipeListBaseBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void observeViewModel() {
    // The level is read before setUI so that the first request already uses it.
    level = getIntent().getIntExtra("level", 1);
    setUI();

    // Page-1 results: Error shows the message dialog and stops the spinner, Success rebuilds the
    // list from the response before the state is set back to idle, and Loading shows the spinner.
    getMyTeamViewModel().getLevelData().observe(this, (SplashViewState state) -> {
      if (state instanceof SplashViewState.Error) {
        showDialog(((SplashViewState.Error) state).getMessage());
        hideprogressbar();
      } else if (state instanceof SplashViewState.Success) {
        redirect(((SplashViewState.Success) state).getResponse());
        getMyTeamViewModel().setIdleState();
      } else if (state instanceof SplashViewState.Loading) {
        showProgressbar();
      }
    });


    // An Error takes the "load" placeholder out again (paging then rests until a refresh); Loading
    // leaves the list unchanged.
    getMyTeamViewModel().getLevelDataLoadMore().observe(this, (SplashViewState state) -> {
      if (state instanceof SplashViewState.Error) {
        if (memberArrayList.size() > 0) {
          memberArrayList.remove(memberArrayList.size() - 1);
          adapter.notifyItemRemoved(memberArrayList.size());
        }
      } else if (state instanceof SplashViewState.Success) {
        redirectMore(((SplashViewState.Success) state).getResponse());
        getMyTeamViewModel().setIdleStateMore();
      } else if (state instanceof SplashViewState.Loading) {
      }
    });

  }


  private void setUI() {
    // The layout manager is only stored here; redirect attaches it to the recycler view.
    setLayoutManager(new LinearLayoutManager(activity));
    binding.swipeRefresh.setOnRefreshListener(this);

    // Posted to the view's message queue, so the spinner and the page-1 request run after the
    // current setup pass; getIndex() is still 1 at this point.
    binding.swipeRefresh.post(() -> {
      binding.swipeRefresh.setRefreshing(true);
      getMyTeamViewModel().getLevelData(getLevel(), getIndex());
    });
  }

  public void onRefresh() {
    callApi();
  }

  public void callApi() {
    // Because index goes back to 1, a refresh always restarts paging from the first page.
    index = 1;
    getMyTeamViewModel().getLevelData(level, index);
  }


  public void redirect(String response) {
    // Any exception, including a failed decryption or parse, is only printed, and the finally
    // block always stops the spinner.
    try {

      // The list is replaced by the decoded members below, and the adapter is rebuilt around that
      // new list. The attached adapter shows the cleared list until then.
      memberArrayList.clear();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      Gson gson = new Gson();

      String result = Crypto.decrypt(response, ErmMemberActivity.this.activity);

      ErmMembers model = gson.fromJson(result, ErmMembers.class);

      memberArrayList = model.getMembers();
      // If the page is empty, the previous adapter stays attached, now empty, and a dialog appears
      // only when a message is present.
      if (memberArrayList.size() > 0) {

        // The new adapter is built on the new list, with the level read again from the intent.
        adapter =
            new ErmMemberAdapter(ErmMemberActivity.this.activity, memberArrayList, getIntent().getIntExtra("level", 1));

        Context context = ErmMemberActivity.this.activity;
        SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The stored native ad id is only used when the app was installed from the Play Store
        List<String> installers = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending",
            "com.google.android.feedback"}));
        // The installer name may be null, and a null name counts as not installed from the store.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        boolean fromStore = installerPackageName != null && installers.contains(installerPackageName);
        // Example: installed by com.android.vending with an "nadId" value stored gives that value;
        // any other installer, or no stored value, gives null, and the plain adapter is used.
        String nativeId = fromStore && prefs.getString("nadId", null) != null ? prefs.getString("nadId", null) : null;


        if (nativeId != null) {

          Context context1 = ErmMemberActivity.this.activity;

          SharedPreferences prefs1 = context1.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
          SharedPreferences.Editor editor1 = prefs1.edit();


          List<String> installers1 = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending",
              "com.google.android.feedback"}));
          String installerPackageName1 = context1.getPackageManager().getInstallerPackageName(context1.getPackageName());
          boolean fromStore1 = installerPackageName1 != null && installers1.contains(installerPackageName1);
          // nativeId1 is worked out by the same steps as nativeId and is the id handed to the ad
          // builder.
          String nativeId1 = fromStore1 && prefs1.getString("nadId", null) != null ? prefs1.getString("nadId", null) : null;

          // The ad adapter wraps adapter, with an item interval of 4 and no forced ad reload when
          // a row is bound.
          GoogleSmallAdAdapter.SmallAdBuilder builder = GoogleSmallAdAdapter.SmallAdBuilder.with(nativeId1, adapter);

          gAdapter = builder

              .adItemInterval(4)
              .forceReloadAdOnBind(false).build();

          adapter.setLoadMoreListener(new ErmMemberAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
              // The post moves the page increment and placeholder insertion out of the adapter
              // callback that triggered them and onto the recycler view's queue.
              binding.recyclerList.post(() -> {
                index = index + 1;
                loadMore(index);


              });
            }

          });

          binding.recyclerList.setHasFixedSize(true);
          binding.recyclerList.setLayoutManager(layoutManager);
          // The recycler view shows the ad wrapper rather than adapter directly, and the pool is
          // cleared so that view holders from an earlier adapter are not reused.
          binding.recyclerList.setAdapter(gAdapter);
          binding.recyclerList.getRecycledViewPool().clear();
          adapter.notifyDataChanged();


        } else {
          // Same setup without ads: adapter is attached to the recycler view directly.
          adapter.setLoadMoreListener(new ErmMemberAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
              binding.recyclerList.post(() -> {
                index = index + 1;
                loadMore(index);
              });
            }
          });

          binding.recyclerList.setHasFixedSize(true);
          binding.recyclerList.setLayoutManager(layoutManager);
          binding.recyclerList.setAdapter(adapter);
          binding.recyclerList.getRecycledViewPool().clear();
          adapter.notifyDataChanged();
        }
      } else {
        String message = model.getMessage();

        if (message != null) {
          showDialog(message);
        }
      }

    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      hideprogressbar();
    }
  }


  /**
   * Runs on each load-more success. It keeps the current adapter and only edits the shared list;
   * failures are printed, and the spinner is left as it is.
   */
  public void redirectMore(String response) {
    try {
      // Drops the trailing "load" placeholder that loadMore added before the new page is appended;
      // the size check covers an empty list.
      if (memberArrayList.size() > 0) {
        memberArrayList.remove(memberArrayList.size() - 1);
      }

      Gson gson = new Gson();

      String result = Crypto.decrypt(response, ErmMemberActivity.this.activity);

      ErmMembers model = gson.fromJson(result, ErmMembers.class);
      if (model.getMembers().size() > 0) {
        memberArrayList.addAll(model.getMembers());
      } else {
        // An empty page turns off further load-more calls. Example: if page 3 is empty, the list
        // keeps the members of pages 1 and 2 and paging stops there.
        adapter.setMoreDataAvailable(false);
      }

      adapter.notifyDataChanged();

    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public ErmMemberActivity getActivity() {
    return activity;
  }

  public ErmMemberAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(ErmMemberAdapter adapter) {
    this.adapter = adapter;
  }

  public SwipeListBaseBinding getBinding() {
    return binding;
  }

  public void setBinding(SwipeListBaseBinding binding) {
    this.binding = binding;
  }

  public GoogleSmallAdAdapter getGAdapter() {
    return gAdapter;
  }

  public void setGAdapter(GoogleSmallAdAdapter gAdapter) {
    this.gAdapter = gAdapter;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  public void setLayoutManager(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public ArrayList<Member> getMemberArrayList() {
    return memberArrayList;
  }

  public void setMemberArrayList(ArrayList<Member> memberArrayList) {
    this.memberArrayList = memberArrayList;
  }


  public void showProgressbar() {
    // While data loads the toolbar is hidden; hideprogressbar undoes both steps.
    binding.swipeRefresh.setRefreshing(true);
    ViewVisibility.hide(binding.toolbarLayout);
  }

  public void hideprogressbar() {
    ViewVisibility.show(binding.toolbarLayout);
    binding.swipeRefresh.setRefreshing(false);
  }


  /**
   * A positive click closes the dialog and the activity; a negative click closes the dialog and
   * reloads page 1 through callApi. Touches outside the dialog do not dismiss it.
   */
  public void showDialog(final String message) {
    final CommonDialog dialog = new CommonDialog(activity, getString(R.string.app_name),
        message, getString(R.string.tryagain), null, false, false, true);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCanceledOnTouchOutside(false);
    dialog.listener = new CommonDialog.CommonDialogListener() {
      @Override
      public void onPositiveButtonClick() {
        dialog.dismiss();
        finish();
      }

      @Override
      public void onNegativeButtonClick() {
        dialog.dismiss();
        callApi();

      }
    };
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // Skips showing the dialog while the activity is finishing, because the dialog needs a live
    // activity window.
    if (!isFinishing()) {
      dialog.show();
    }
  }
}
