package app.sound.search;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Rationale dialog shown before a permission request. OK asks the parent fragment for the
 * permission that belongs to the request code (1 camera, 2 storage, 3 audio, as ApiClient uses
 * them); Cancel closes the dialog and, when asked for, the hosting activity too.
 */
public class ConfirmDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_FINISH_ON_CANCEL = "finish_on_cancel";

    public static ConfirmDialogFragment newInstance(String message, int requestCode) {
        return newInstanceWithOptions(message, requestCode, false);
    }

    public static ConfirmDialogFragment newInstanceWithOptions(String message, int requestCode, boolean finishOnCancel) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putBoolean(ARG_FINISH_ON_CANCEL, finishOnCancel);
        fragment.setArguments(args);
        return fragment;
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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Fragment parent = getParentFragment();
                    if (parent != null) {
                        parent.requestPermissions(new String[]{permissionFor(requestCode)}, requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (args.getBoolean(ARG_FINISH_ON_CANCEL) && getActivity() != null) {
                        getActivity().finish();
                    }
                })
                .create();
    }
}
