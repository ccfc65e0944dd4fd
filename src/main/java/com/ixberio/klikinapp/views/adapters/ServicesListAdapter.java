/*
 * Displays bookable services in a RecyclerView using the product order item layout, one row per
 * ServiceDTO with its name, formatted price and duration. onBindViewHolder passes each position's
 * service to ServiceHolder.bindService. A row click reports the holder's current service through
 * the Callbacks given at construction. getItemCount reads the list directly, so the services list
 * must not be null whenever the RecyclerView asks for a count.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.ServiceDTO;

import java.util.List;

public class ServicesListAdapter extends RecyclerView.Adapter<ServicesListAdapter.ServiceHolder> {
    private Context mContext;
    private List<ServiceDTO> mServices;
    private ServicesListAdapter.Callbacks mCallbacks;

    public ServicesListAdapter(Context context, List<ServiceDTO> services, ServicesListAdapter.Callbacks callbacks) {
        mContext = context;
        mCallbacks = callbacks;
        mServices = services;
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_product_order_item, parent, false);
        return new ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceHolder holder, int position) {
        holder.bindService(mServices.get(position));
    }

    @Override
    public int getItemCount() {
        return mServices.size();
    }

    public void setServices(List<ServiceDTO> services) {
        this.mServices = services;
    }

    protected class ServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_item_number)
        TextView mNumberTextView;

        @BindView(R.id.product_item_name)
        TextView mNameTextView;

        @BindView(R.id.product_item_price)
        TextView mPriceTextView;

        @BindView(R.id.product_item_description)
        TextView mDescriptionTextView;

        @BindView(R.id.product_see_photo_text)
        TextView mProductItemTextView;

        private ServiceDTO mService;

        public ServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mService is read when the click happens, so the callback receives the service most
            // recently bound to this row.
            itemView.setOnClickListener(view -> mCallbacks.onServiceSelected(mService));
        }

        public void bindService(ServiceDTO service) {
            // The number and see-photo views of the shared product layout are hidden for services.
            // INVISIBLE, unlike GONE, keeps the space they take in the layout.
            mNumberTextView.setVisibility(View.INVISIBLE);
            mProductItemTextView.setVisibility(View.INVISIBLE);
            mService = service;
            mNameTextView.setText(service.getName());
            // Currency.format turns the service's currency and price into one string, which fills
            // the set_price pattern.
            mPriceTextView.setText(String.format(mContext.getString(R.string.set_price),
                    Currency.format(service.getCurrency(), service.getPrice())));
            // The booking_duration pattern gets the duration quantity and the localized unit name,
            // whose string resource id comes from getLocaleUnit. getDuration must therefore return
            // a non-null value.
            mDescriptionTextView.setText(String.format(mContext.getString(R.string.booking_duration),
                    service.getDuration().getQty(), mContext.getString(service.getDuration().getLocaleUnit())));
        }
    }

    public interface Callbacks {
        void onServiceSelected(ServiceDTO serviceDTO);
    }

}
