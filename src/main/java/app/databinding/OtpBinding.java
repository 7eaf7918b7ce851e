/*
 * Binds a code-entry screen with six card-wrapped input boxes. The public constructor maps 28
 * slots from the view tree, and the private one casts them into the superclass's card, input,
 * resend, submit, progress and ad views. A single dirty flag marks whether a rebind is due; with
 * no observed fields or variables, executeBindings does nothing beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class OtpBinding extends FormBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abpr, 1);
        sViewsWithIds.put(R.id.coomnTagLine, 2);
        sViewsWithIds.put(R.id.mainlayout, 3);
        sViewsWithIds.put(R.id.warningTextview, 4);
        // Box N uses slot 2N+3 for its card and slot 2N+4 for its edit text: box 1 is 5 and 6, box
        // 4 is 11 and 12, and box 6 is 15 and 16.
        sViewsWithIds.put(R.id.cardOtp1, 5);
        sViewsWithIds.put(R.id.editTextPYTOtp1, 6);
        sViewsWithIds.put(R.id.cardOtp2, 7);
        sViewsWithIds.put(R.id.editTextPYTOtp2, 8);
        sViewsWithIds.put(R.id.cardOtp3, 9);
        sViewsWithIds.put(R.id.editTextPYTOtp3, 10);
        sViewsWithIds.put(R.id.cardOtp4, 11);
        sViewsWithIds.put(R.id.editTextPYTOtp4, 12);
        sViewsWithIds.put(R.id.cardOtp5, 13);
        sViewsWithIds.put(R.id.editTextPYTOtp5, 14);
        sViewsWithIds.put(R.id.cardOtp6, 15);
        sViewsWithIds.put(R.id.editTextPYTOtp6, 16);
        sViewsWithIds.put(R.id.reSendLayout, 17);
        sViewsWithIds.put(R.id.secondBox, 18);
        sViewsWithIds.put(R.id.resendOtpText, 19);
        sViewsWithIds.put(R.id.eedhelp, 20);
        sViewsWithIds.put(R.id.submitTextView, 21);
        sViewsWithIds.put(R.id.pb, 22);
        sViewsWithIds.put(R.id.adLAyout, 23);
        sViewsWithIds.put(R.id.text_ad, 24);
        sViewsWithIds.put(R.id.banner_container, 25);
        sViewsWithIds.put(R.id.adViewLayout, 26);
        sViewsWithIds.put(R.id.Image_overlayadview, 27);
    }

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the highest id slot, 27, plus one for the root at slot 0. Adding an id needs both
        // a new put above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[27], (View) bindings[1], (RelativeLayout) bindings[23], (LinearLayout) bindings[26], (LinearLayout) bindings[25], (MaterialCardView) bindings[5], (MaterialCardView) bindings[7], (MaterialCardView) bindings[9], (MaterialCardView) bindings[11], (MaterialCardView) bindings[13], (MaterialCardView) bindings[15], (View) bindings[2], (EditText) bindings[6], (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[12], (EditText) bindings[14], (EditText) bindings[16], (TextView) bindings[20], (LinearLayout) bindings[3], (ProgressBar) bindings[22], (LinearLayout) bindings[17], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so setting a variable does not change what
        // executeBindings does.
        return true;
    }

    @Override
    public void invalidateAll() {
        // 1L marks the single rebind as due, and the constructor's call replaces the initial -1L.
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
