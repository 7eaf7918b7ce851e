package app.sound.search;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Explains why a permission is needed. OK asks the parent fragment to request it again with the
 * same request code (1 camera, 2 storage, 3 audio); Cancel closes the activity when the dialog was
 * made with forceClose.
 */
public class ConfirmDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_FORCE_CLOSE = "forceClose";

    public static ConfirmDialogFragment newInstance(String message, int requestCode) {
        return newInstanceWithOptions(message, requestCode, false);
    }

    public static ConfirmDialogFragment newInstanceWithOptions(String message, int requestCode, boolean forceClose) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putBoolean(ARG_FORCE_CLOSE, forceClose);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final boolean forceClose = args.getBoolean(ARG_FORCE_CLOSE);
        final Fragment parent = getParentFragment();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (parent != null) {
                        parent.requestPermissions(new String[]{permissionFor(requestCode)}, requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    Activity activity = getActivity();
                    if (forceClose && activity != null) {
                        activity.finish();
                    }
                })
                .create();
    }

    private static String permissionFor(int requestCode) {
        switch (requestCode) {
            case 1:
                return Manifest.permission.CAMERA;
            case 3:
                return Manifest.permission.RECORD_AUDIO;
            default:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }
}
