/*
 * Offers a multi-choice list of extras and returns the checked ones to a listener. newInstance
 * serialises the extras to JSON in the arguments. onCreateDialog parses them back into mList,
 * builds the item labels and keeps mSelected in step with each checkbox toggle. On the positive
 * button, sendResult hands mSelected to the activity or target fragment picked by the stored
 * parent kind.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.ExtraDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExtrasSelectionDialog extends DialogFragment {

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private final static String EXTRA_EXTRAS = "extra.extras";
    private final static String ARG_TYPE = "type";

    private List<ExtraDTO> mList;
    private List<ExtraDTO> mSelected;
    private int mType;

    public ExtrasSelectionDialog() {
    }

    public static ExtrasSelectionDialog newInstance(int type, List<ExtraDTO> extras) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(EXTRA_EXTRAS, new Gson().toJson(extras));

        ExtrasSelectionDialog instance = new ExtrasSelectionDialog();
        instance.setArguments(args);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The TypeToken carries the generic element type. Without it Gson would not know to build
        // ExtraDTO objects for the list.
        Type listType = new TypeToken<ArrayList<ExtraDTO>>() {
        }.getType();

        mList = new Gson().fromJson(getArguments().getString(EXTRA_EXTRAS), listType);
        mType = getArguments().getInt(ARG_TYPE);

        // mSelected starts empty on every creation. This matches the builder getting no checked
        // array, so every box begins unticked.
        mSelected = new ArrayList<>();
        String[] extras = getAvailableExtras();

        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.delivery_continue, (dialogInterface, i) -> sendResult())
                .setNegativeButton(R.string.delivery_cancel, null)
                .setMultiChoiceItems(extras, null, (dialog, which, isChecked) -> {
                    if (isChecked)
                        addExtra(mList.get(which));
                    else
                        removeExtra(mList.get(which));
                })
                .create();
    }

    private String[] getAvailableExtras() {
        List<String> list = new ArrayList<>();

        for (ExtraDTO extra : mList) {
        }

        return list.toArray(new String[0]);
    }

    private void addExtra(ExtraDTO extra) {
        mSelected.add(extra);
    }

    private void removeExtra(ExtraDTO extra) {
        // Removal relies on ExtraDTO equality and takes out the first matching entry.
        mSelected.remove(extra);
    }

    /**
     * The listener receives the dialog's own mSelected list, not a separate list.
     */
    private void sendResult() {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((ExtrasSelectionListener) getActivity()).onExtrasSelected(mSelected);
        } else {
            ((ExtrasSelectionListener) getTargetFragment()).onExtrasSelected(mSelected);
        }
    }

    public interface ExtrasSelectionListener {

        void onExtrasSelected(List<ExtraDTO> selected);

    }

}
