package ads.nativeview

import android.app.Activity
import android.content.ContextWrapper
import com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_clkofre_warning

/**
 * Buttons of the blocked-user warning the splash shows (blocktype 5). Closing it dismisses the
 * dialog and, when closeScreen is true, also closes the screen under it, as there is nowhere else
 * to go from there.
 */
class WarningDialogClickHandler(
    private val closeScreen: Boolean,
    private val dialog: Erm_dialog_clkofre_warning
) : Erm_dialog_clkofre_warning.OnButtonClick {

    override fun onCancelButtonClick() {
        dialog.dismiss()
        if (closeScreen) {
            var context = dialog.c
            while (context !is Activity && context is ContextWrapper) {
                context = context.baseContext
            }
            (context as? Activity)?.finish()
        }
    }

    override fun onImageClick() {
    }
}
