package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the database test form (activity_tempp): four input fields, four action buttons and a
 * response line. Arguments follow the id names in alphabetical order; the fields carry the names
 * the screen reads them by.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    /** The type field (format). */
    public final EditText emailInput;

    /** The field holding the generated number (maxid). */
    public final EditText passwordInput;

    /** The package/name field (pkg). */
    public final EditText nameInput;

    /** The user id field (userid). */
    public final EditText phoneInput;

    /** The response line (responseText). */
    public final TextView errorText;

    public final Button addDbId;

    public final Button getData;

    public final Button updateDbfull;

    public final Button uplaod;

    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Button addDbId, EditText format, Button getData, EditText maxid, EditText pkg,
            TextView responseText, Button updateDbfull, Button uplaod, EditText userid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDbId = addDbId;
        this.emailInput = format;
        this.getData = getData;
        this.passwordInput = maxid;
        this.nameInput = pkg;
        this.errorText = responseText;
        this.updateDbfull = updateDbfull;
        this.uplaod = uplaod;
        this.phoneInput = userid;
    }

    /**
     * Inflates activity_tempp with the default binding component, not attached to a parent.
     */
    public static FormBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_tempp, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
