package app.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tktk.tokvdo.R;

import q.n.b.Intrinsics;

public final class IntroFragment extends Fragment {
  public TextView titleView;
  public TextView descriptionView;
  public ImageView imageView;
  public String title;
  public String description;
  public int imageResId;

  /**
   * Values travel in the arguments Bundle, not only in fields, so the framework can restore them
   * when it recreates the fragment. The keys must stay in step with onCreate.
   */
  public static final IntroFragment newInstance(String title, String description, int imageResId) {
    Intrinsics.e(title, "title");
    Intrinsics.e(description, "description");
    IntroFragment fragment = new IntroFragment();
    Bundle bundle = new Bundle();
    bundle.putString("param1", title);
    bundle.putString("param2", description);
    bundle.putInt("param3", imageResId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, title and description stay null and onCreateView ends in their null
    // branches.
    if (getArguments() != null) {
      String value = this.requireArguments().getString("param1");
      Intrinsics.c(value);
      Intrinsics.d(value, "requireArguments().getString(ARG_PARAM1)!!");
      this.title = value;
      value = this.requireArguments().getString("param2");
      Intrinsics.c(value);
      Intrinsics.d(value, "requireArguments().getString(ARG_PARAM2)!!");
      this.description = value;
      // Bundle.getInt gives 0 when "param3" is missing, so setImageResource later receives 0.
      this.imageResId = this.requireArguments().getInt("param3");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.e(inflater, "inflater");
    // Inflate the layout for this fragment
    View rootLayout = inflater.inflate(R.layout.fragment_intro_two, container, false);
    Intrinsics.d(rootLayout, "inflater.inflate(R.layout.fragment_intro_two, container, false)");
    // These ids must exist in fragment_intro_two. findViewById returns null for an absent id.
    TextView textView = rootLayout.findViewById(R.id.text_onboarding_title);
    Intrinsics.d(textView, "rootLayout.text_onboarding_title");
    this.titleView = textView;
    textView = rootLayout.findViewById(R.id.text_onboarding_description);
    Intrinsics.d(textView, "rootLayout.text_onboarding_description");
    this.descriptionView = textView;
    ImageView image = rootLayout.findViewById(R.id.imagee_onboarding);
    Intrinsics.d(image, "rootLayout.imagee_onboarding");
    this.imageView = image;
    // Fields are checked in this order: title view, title, description view, description, image
    // view. If Intrinsics.l returns, "throw null" still raises a NullPointerException, so no
    // branch falls through.
    textView = this.titleView;
    if (textView == null) {
      Intrinsics.l("tvTitle");
      throw null;
    } else {
      String text = this.title;
      if (text == null) {
        Intrinsics.l("title");
        throw null;
      } else {
        textView.setText(text);
        textView = this.descriptionView;
        if (textView == null) {
          Intrinsics.l("tvDescription");
          throw null;
        } else {
          text = this.description;
          if (text == null) {
            Intrinsics.l("description");
            throw null;
          } else {
            textView.setText(text);
            image = this.imageView;
            if (image == null) {
              Intrinsics.l("imageView");
              throw null;
            } else {
              // The image is set last, only after both texts are in place.
              image.setImageResource(this.imageResId);
              return rootLayout;
            }
          }
        }
      }
    }
  }
}
