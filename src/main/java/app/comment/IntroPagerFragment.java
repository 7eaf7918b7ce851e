/*
 * Hosts the first intro page, a view pager that steps through the pages of CustomPageAdapter by
 * itself. onCreateView inflates the layout, attaches an adapter built from the host activity,
 * applies the scrolling settings one by one and then starts scrolling. The inflated root is kept
 * in rootView and is also the view returned.
 */
package app.comment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanrenia.hsmtjcbm.sdownloader.adapter.intro.CustomPageAdapter;
import com.tktk.tokvdo.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import kotlin.jvm.internal.Intrinsics;
public final class IntroPagerFragment extends Fragment {
  /**
   * Root of the inflated layout; each setting step below looks the pager up again from it by the
   * same id and so always gets the same view.
   */
  public View rootView;

  public IntroPagerFragment() {
    new Handler();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getArguments() != null) {
      this.requireArguments().getString("param1");
      this.requireArguments().getString("param2");
      this.requireArguments().getInt("param3");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflate the layout for this fragment
    this.rootView = (View) inflater.inflate(R.layout.fragment_intro, container, false);
    View root = this.rootView;
    Intrinsics.checkNotNull(root);
    // The cast requires the viewPager id in fragment_intro to be an AutoScrollViewPager; any other
    // view type throws ClassCastException here.
    AutoScrollViewPager viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    FragmentActivity activity = this.requireActivity();
    CustomPageAdapter adapter = new CustomPageAdapter(activity);
    viewPager.setAdapter(adapter);
    root = this.rootView;
    Intrinsics.checkNotNull(root);
    viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    // This interval of 2000 is read back through getInterval and passed to startAutoScroll as the
    // first delay, so changing it here changes that delay too.
    viewPager.setInterval(2000L);
    root = this.rootView;
    Intrinsics.checkNotNull(root);
    viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    viewPager.setDirection(AutoScrollViewPager.Direction.RIGHT);
    root = this.rootView;
    Intrinsics.checkNotNull(root);
    viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    viewPager.setCycle(true);
    root = this.rootView;
    Intrinsics.checkNotNull(root);
    viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    viewPager.setBorderAnimation(true);
    root = this.rootView;
    Intrinsics.checkNotNull(root);
    viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    viewPager.setStopScrollWhenTouch(false);
    root = this.rootView;
    Intrinsics.checkNotNull(root);
    viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    viewPager.setSlideBorderMode(AutoScrollViewPager.SlideBorderMode.TO_PARENT);
    root = this.rootView;
    Intrinsics.checkNotNull(root);
    viewPager = (AutoScrollViewPager) root.findViewById(R.id.viewPager);
    // Start auto scrolling: schedule the first scroll after the pager's interval
    // Any pending scroll is removed before a new one is queued, so calling onCreateView again
    // leaves only one scheduled.
    viewPager.startAutoScroll((int) viewPager.getInterval());
    return this.rootView;

  }

  /**
   * onDetach and onResume add nothing beyond Fragment's own behaviour; all pager setup happens in
   * onCreateView.
   */
  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onResume() {
    super.onResume();
  }


}
