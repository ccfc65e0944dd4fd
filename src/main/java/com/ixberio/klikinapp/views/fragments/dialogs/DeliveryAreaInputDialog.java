/*
 * Presents delivery areas in a spinner and reports the chosen one to a listener. The parent kind
 * and the area list (as JSON) go into the arguments, so a dialog that the system recreates through
 * the empty constructor gets them back. onCreateDialog reads both and builds the spinner's adapter
 * on the hosting activity. After show, the positive button is rewired to dismiss
 * the dialog and then send the selected item to the activity or target fragment chosen by the
 * stored parent kind.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.views.adapters.DeliveryAreasListAdapter;

import java.util.List;

public class DeliveryAreaInputDialog extends DialogFragment {

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private final static String ARG_TYPE = "type";
    private final static String ARG_DELIVERY_AREAS = "deliveryAreas";

    /**
     * Filled by setContext and setDeliveryAreas, and again from the hosting activity and the
     * arguments when the dialog is created.
     */
    private Context mContext;
    private List<DeliveryAreaDTO> mDeliveryAreas;
    private int mType;

    public DeliveryAreaInputDialog() {
    }

    public static DeliveryAreaInputDialog newInstance(Context context, int type, List<DeliveryAreaDTO> deliveryAreas) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_DELIVERY_AREAS, new Gson().toJson(deliveryAreas));

        DeliveryAreaInputDialog instance = new DeliveryAreaInputDialog();
        instance.setArguments(args);
        instance.setContext(context);
        instance.setDeliveryAreas(deliveryAreas);

        return instance;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setDeliveryAreas(List<DeliveryAreaDTO> deliveryAreas) {
        mDeliveryAreas = deliveryAreas;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);
        mContext = getActivity();
        mDeliveryAreas = new Gson().fromJson(getArguments().getString(ARG_DELIVERY_AREAS),
                new TypeToken<List<DeliveryAreaDTO>>(){}.getType());

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_delivery_area_input, null, false);
        Spinner spinner = view.findViewById(R.id.dialog_spinner);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.delivery_continue, null)
                .setNegativeButton(R.string.delivery_cancel, null)
                .create();

        // The adapter is given the activity and the list, and the spinner shows its rows in the
        // list's order.
        DeliveryAreasListAdapter adapter = new DeliveryAreasListAdapter(mContext,
                android.R.layout.simple_spinner_item, mDeliveryAreas);
        spinner.setAdapter(adapter);

        dialog.setOnShowListener(dialogInterface -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view1 -> {
            // The selected row object is passed on as it is, and it is null when the spinner has
            // no selection.
            DeliveryAreaDTO value =  (DeliveryAreaDTO) spinner.getSelectedItem();
            // Dismissing first means the listener is called after the dialog has already been
            // asked to close.
            dialog.dismiss();
            sendResult(value);
        }));

        return dialog;
    }

    /**
     * PARENT_TYPE_ACTIVITY sends the value to the activity, and any other type value sends it to
     * the target fragment.
     */
    private void sendResult(DeliveryAreaDTO value) {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((InputValueListener) getActivity()).onInputValue(value);
        } else {
            ((InputValueListener) getTargetFragment()).onInputValue(value);
        }
    }

    public interface InputValueListener {

        void onInputValue(DeliveryAreaDTO value);

    }

}
