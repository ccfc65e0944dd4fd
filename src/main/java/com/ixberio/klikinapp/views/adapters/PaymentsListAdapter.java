/*
 * Shows a list of payments in a RecyclerView, one row per PaymentDTO, and keeps the list passed in
 * by reference. onCreateViewHolder inflates the payment row layout and wraps it in a
 * PaymentHolder, whose view fields are filled through ButterKnife. onBindViewHolder takes the
 * payment at the row's position and hands it to bindPayment. bindPayment writes the commerce name,
 * date, optional ticket reference, amount, tip and klik counts into the row. Every text except the
 * name comes from a string resource used as a format template and parsed as HTML, so those
 * resources may carry markup.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.PaymentDTO;

import java.util.List;

public class PaymentsListAdapter extends RecyclerView.Adapter<PaymentsListAdapter.PaymentHolder> {
    private List<PaymentDTO> mPayments;
    private Context mContext;

    public PaymentsListAdapter(Context context, List<PaymentDTO> payments) {
        mContext = context;
        mPayments = payments;
    }

    @Override
    public PaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take layout params from
        // the RecyclerView while leaving the adding of the view to the RecyclerView itself.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.adapter_payments_item, parent, false);
        return new PaymentHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentHolder holder, int position) {
        // Rows map one-to-one to list indexes, so position must stay below getItemCount.
        PaymentDTO payment = mPayments.get(position);
        holder.bindPayment(payment);
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the list must not be null whenever the RecyclerView asks for
        // its size.
        return mPayments.size();
    }

    public void setPayments(List<PaymentDTO> payments) {
        // Only swaps the reference. The RecyclerView sees the new list only after a change
        // notification sent by the caller.
        mPayments = payments;
    }

    /**
     * Inner, non-static class, so bindPayment can reach the adapter's mContext to load string
     * resources.
     */
    protected class PaymentHolder extends RecyclerView.ViewHolder {

        private PaymentDTO mPayment;

        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.colorPrimaryLight)
        int gray;

        @BindView(R.id.adapter_payments_header_text_view)
        TextView mHeaderTextView;

        @BindView(R.id.adapter_payments_date_text_view)
        TextView mDateTextView;

        @BindView(R.id.adapter_payments_price_text_view)
        TextView mPriceTextView;

        @BindView(R.id.adapter_payments_tip_text_view)
        TextView mTipTextView;

        @BindView(R.id.adapter_payments_kliks_text_view)
        TextView mKliksTextView;

        @BindView(R.id.adapter_payments_used_kliks_text_view)
        TextView mUsedKliksTextView;

        @BindView(R.id.adapter_payments_reference_text_view)
        TextView mReferenceTextView;

        public PaymentHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and colors. This must happen before bindPayment, which
            // uses the text views without checks.
            ButterKnife.bind(this, itemView);
        }

        public void bindPayment(PaymentDTO payment) {
            mPayment = payment;

            mHeaderTextView.setText(payment.getCommerce().getName());

            mDateTextView.setText(Html.fromHtml(String.format(
                    mContext.getString(R.string.my_payments_date),
                    payment.getStringDate())
            ));

            // A null or empty reference hides the line. Visibility is set in both branches because
            // holders are reused: a row that showed a reference before would otherwise keep
            // showing it for a payment without one. GONE also frees the line's space.
            if (payment.getTicketReference() != null && !payment.getTicketReference().isEmpty()) {
                mReferenceTextView.setText(Html.fromHtml(String.format(
                        mContext.getString(R.string.my_payments_reference),
                        payment.getTicketReference() == null ? "-" : payment.getTicketReference())
                ));
                mReferenceTextView.setVisibility(View.VISIBLE);
            } else {
                mReferenceTextView.setVisibility(View.GONE);
            }

            // The amount and tip are boxed to Long and passed with the payment's currency to
            // Currency.format, whose text becomes the single argument of the template.
            mPriceTextView.setText(Html.fromHtml(String.format(
                    mContext.getString(R.string.my_payments_price),
                    Currency.format(payment.getCurrency(), Long.valueOf(payment.getAmount())))
            ));

            mTipTextView.setText(Html.fromHtml(String.format(
                    mContext.getString(R.string.my_payments_tip),
                    Currency.format(payment.getCurrency(), Long.valueOf(payment.getTip())))
            ));

            // Earned kliks fill one template and getKliks fills the used-kliks one. The format
            // specifier in each resource must suit the type these getters return, or String.format
            // throws.
            mKliksTextView.setText(Html.fromHtml(String.format(
                    mContext.getString(R.string.my_payments_earned_kliks),
                    payment.getKliksEarned())
            ));

            mUsedKliksTextView.setText(Html.fromHtml(String.format(
                    mContext.getString(R.string.my_payments_used_kliks),
                    payment.getKliks())
            ));

        }
    }
}
