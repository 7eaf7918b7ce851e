package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public class TrendingLanguageBinding extends RecyclerBinding {

    /**
     * Slot 0 is the root RelativeLayout and has no entry. Each other number is the bindings index
     * cast in the private constructor.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtChangeLanguage, 1);
        viewIdMap.put(R.id.recycleviewTrending, 2);
    }

    public TrendingLanguageBinding(g.n.d_2 bindingComponent, View view) {
        // There are 3 slots: the root, plus txtChangeLanguage and recycleviewTrending.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 3, null, viewIdMap));
    }

    private TrendingLanguageBinding(g.n.d_2 bindingComponent, View view, Object[] bindings) {
        // The order follows the super constructor: the RecyclerView (slot 2) comes first and the
        // root third.
        super(bindingComponent, view,  0 , (RecyclerView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        emptyLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, once every field is assigned.
        g();
    }

    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        l();
    }
}
