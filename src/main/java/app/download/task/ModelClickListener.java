/*
 * A dialog click handler: it takes the clicked position as an index into the given list and passes
 * that OptionModel to ActionHandler.onOptionSelected.
 */
package app.download.task;

import android.content.DialogInterface;

import app.model.OptionModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ModelClickListener implements DialogInterface.OnClickListener {
    public final ActionHandler owner;
    public final ArrayList model;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActionHandler handler = this.owner;
        ArrayList aModels = this.model;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Intrinsics.checkNotNullParameter(aModels, "$model");
        // which indexes the list directly, so the list order must match the dialog's items; a
        // negative which, as dialog buttons report, would throw here.
        Object item = aModels.get(which);
        Intrinsics.checkNotNullExpressionValue(item, "model[which]");
        handler.onOptionSelected((OptionModel) item);
    }

    public ModelClickListener(ActionHandler owner, ArrayList model) {
        this.owner = owner;
        this.model = model;
    }
}
