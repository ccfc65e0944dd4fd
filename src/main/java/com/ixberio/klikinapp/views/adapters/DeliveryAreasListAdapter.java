/*
 * Spinner adapter over delivery areas that shows each area's code, both in the closed spinner and
 * in its drop-down list. Both view methods inflate a fresh TextView on each call and ignore
 * convertView. The count comes from the same list that is handed to the ArrayAdapter superclass.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAreasListAdapter extends ArrayAdapter<DeliveryAreaDTO> {

    private Context mContext;
    private List<DeliveryAreaDTO> mDeliveryAreasList = new ArrayList<>();

    public DeliveryAreasListAdapter(Context context, int resource, List<DeliveryAreaDTO> deliveryAreasList) {
        super(context, resource, deliveryAreasList);
        mContext = context;
        mDeliveryAreasList = deliveryAreasList;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The multiline drop-down layout lets long codes wrap over several lines.
        TextView textView = (TextView) inflater.inflate(R.layout.multiline_simple_spinner_dropdown_item, parent, false);
        textView.setText(mDeliveryAreasList.get(position).getCode());
        return textView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The platform spinner item layout is single-line, so setSingleLine(false) below is needed
        // for long codes to wrap in the closed spinner too.
        TextView textView = (TextView) inflater.inflate(android.R.layout.simple_spinner_item, null, false);
        textView.setSingleLine(false);
        textView.setText(mDeliveryAreasList.get(position).getCode());
        return textView;
    }

    @Override
    public int getCount() {
        return mDeliveryAreasList.size();
    }

}
