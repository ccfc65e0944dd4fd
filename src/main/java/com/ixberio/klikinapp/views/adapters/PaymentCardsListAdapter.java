/*
 * Adapts a list of PaymentCardDTO into RecyclerView rows. Positions below the card count are card
 * rows, and when showAddPaymentCard is set, one extra last position is the add-card row. Card
 * holders implement the Swipeable contract used by RecyclerViewLeaveBehindActionListener: they
 * expose the foreground view to slide, the action view each direction reveals, and whether that
 * direction may be swiped. Taps go to listeners set through the setters, and any of them may stay
 * null. The editable flag is read when a holder is built and decides which taps that holder wires.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.views.listeners.RecyclerViewLeaveBehindActionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the customer's payment cards, optionally followed by an entry to add a new one.
 *
 * In editable mode a card can be swiped to reveal its actions (make it the favorite one, delete
 * it) and carries a button to rename it; the RecyclerView needs a
 * {@link RecyclerViewLeaveBehindActionListener} for the swipes. Otherwise tapping a card picks it.
 */
public class PaymentCardsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CARD = 0;
    private static final int VIEW_TYPE_ADD_CARD = 1;

    private Context mContext;
    private boolean mEditable;
    private boolean mShowAddPaymentCard;
    /**
     * The list starts empty, so the adapter works before setContent is called. setContent expects
     * a non-null list, because getItemCount calls size on it.
     */
    private List<PaymentCardDTO> mPaymentCards = new ArrayList<>();

    private OnPaymentCardClickListener mOnCardClickedListener;
    private OnPaymentCardClickListener mOnEditAliasClickListener;
    private OnPaymentCardClickListener mOnFavoriteClickListener;
    private OnPaymentCardClickListener mOnDeleteClickListener;
    private OnAddPaymentCardClickListener mOnAddPaymentCardClickListener;

    public PaymentCardsListAdapter(Context context, boolean editable, boolean showAddPaymentCard) {
        mContext = context;
        mEditable = editable;
        mShowAddPaymentCard = showAddPaymentCard;
    }

    public void setContent(List<PaymentCardDTO> paymentCards) {
        mPaymentCards = paymentCards;
        notifyDataSetChanged();
    }

    public void setOnCardClickedListener(OnPaymentCardClickListener listener) {
        mOnCardClickedListener = listener;
    }

    public void setOnEditAliasClickListener(OnPaymentCardClickListener listener) {
        mOnEditAliasClickListener = listener;
    }

    public void setOnFavoriteClickListener(OnPaymentCardClickListener listener) {
        mOnFavoriteClickListener = listener;
    }

    public void setOnDeleteClickListener(OnPaymentCardClickListener listener) {
        mOnDeleteClickListener = listener;
    }

    public void setOnAddPaymentCardClickListener(OnAddPaymentCardClickListener listener) {
        mOnAddPaymentCardClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 cards and the add entry on, there are 4 items. Positions 0 to 2 are
        // cards and position 3 is the add row.
        return position < mPaymentCards.size() ? VIEW_TYPE_CARD : VIEW_TYPE_ADD_CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_ADD_CARD) {
            return new AddPaymentCardHolder(inflater.inflate(R.layout.adapter_add_payment_card_list_item, parent, false));
        }
        return new PaymentCardHolder(inflater.inflate(R.layout.adapter_payment_card_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add row needs no binding, since its content is fixed and its listener is looked up
        // when tapped.
        if (holder instanceof PaymentCardHolder) {
            ((PaymentCardHolder) holder).bindPaymentCard(mPaymentCards.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The add row adds exactly one item, and only when it was requested in the constructor.
        return mPaymentCards.size() + (mShowAddPaymentCard ? 1 : 0);
    }

    protected class PaymentCardHolder extends RecyclerView.ViewHolder
            implements RecyclerViewLeaveBehindActionListener.Swipeable {

        private View mForegroundView;
        private ImageView mBrandImageView;
        private TextView mAliasTextView;
        private TextView mNumberTextView;
        private TextView mExpiryTextView;
        private TextView mFavoriteTextView;
        private View mEditAliasButton;
        private View mFavoriteActionView;
        private View mDeleteActionView;

        private PaymentCardDTO mPaymentCard;

        public PaymentCardHolder(View view) {
            super(view);
            mForegroundView = view.findViewById(R.id.payment_card_foreground_layout);
            mBrandImageView = view.findViewById(R.id.payment_card_brand_image_view);
            mAliasTextView = view.findViewById(R.id.payment_card_alias_text_view);
            mNumberTextView = view.findViewById(R.id.payment_card_number_text_view);
            mExpiryTextView = view.findViewById(R.id.payment_card_expiry_text_view);
            mFavoriteTextView = view.findViewById(R.id.payment_card_favorite_text_view);
            mEditAliasButton = view.findViewById(R.id.payment_card_edit_alias_button);
            mFavoriteActionView = view.findViewById(R.id.payment_card_favorite_action_view);
            mDeleteActionView = view.findViewById(R.id.payment_card_delete_action_view);

            // Listeners are looked up through notify at tap time, so setters called after the
            // holder exists still take effect. In editable mode the foreground itself picks
            // nothing. In the other mode only the foreground responds, and the action views get no
            // listeners.
            mEditAliasButton.setVisibility(mEditable ? View.VISIBLE : View.GONE);
            if (mEditable) {
                mEditAliasButton.setOnClickListener(v -> notify(mOnEditAliasClickListener));
                mFavoriteActionView.setOnClickListener(v -> notify(mOnFavoriteClickListener));
                mDeleteActionView.setOnClickListener(v -> notify(mOnDeleteClickListener));
            } else {
                mForegroundView.setOnClickListener(v -> notify(mOnCardClickedListener));
            }
        }

        public void bindPaymentCard(PaymentCardDTO paymentCard) {
            mPaymentCard = paymentCard;
            // A recycled holder may have been left swiped open, so the foreground is slid back and
            // both action views are hidden before the new card is shown.
            mForegroundView.setTranslationX(0);
            mFavoriteActionView.setVisibility(View.GONE);
            mDeleteActionView.setVisibility(View.GONE);

            // The brand icon comes from PaymentCardDTO's own mapping of the brand value.
            mBrandImageView.setImageResource(PaymentCardDTO.getBrandDrawable(paymentCard.getBrand()));
            mAliasTextView.setText(paymentCard.getAlias());
            // A card without an alias hides that line entirely instead of leaving it blank.
            mAliasTextView.setVisibility(paymentCard.getAlias() != null ? View.VISIBLE : View.GONE);
            mNumberTextView.setText(paymentCard.getNumber() != null
                    ? mContext.getString(R.string.payment_cards_number_label, paymentCard.getNumber()) : null);
            mExpiryTextView.setText(paymentCard.getExpiry() != null
                    ? mContext.getString(R.string.payment_cards_expiry_label, paymentCard.getExpiry()) : null);
            mFavoriteTextView.setVisibility(paymentCard.isFavorite() ? View.VISIBLE : View.GONE);
        }

        /**
         * Hands over the card bound last and skips a listener that was never set.
         */
        private void notify(OnPaymentCardClickListener listener) {
            if (listener != null) {
                listener.onPaymentCardClick(mPaymentCard);
            }
        }

        /**
         * Swiping towards the end reveals the favorite action and towards the start the delete
         * action.
         */
        @Override
        public View getActionView(Integer gravityFlags) {
            // Only exactly START or END match. Any other value, such as a combined flag, reveals
            // nothing and gets null.
            if (gravityFlags == Gravity.START) {
                return mFavoriteActionView;
            } else if (gravityFlags == Gravity.END) {
                return mDeleteActionView;
            }
            return null;
        }

        @Override
        public List<View> clickableActions() {
            // Both action views are listed whatever the swipe direction, although only one is
            // revealed at a time.
            return Arrays.asList(mFavoriteActionView, mDeleteActionView);
        }

        @Override
        public View getForegroundView() {
            return mForegroundView;
        }

        /**
         * The favorite card cannot be made favorite again.
         */
        @Override
        public Boolean isSwipeEnabled(Integer gravity) {
            // Example: on the favorite card a START swipe is refused and an END swipe is allowed.
            // When the adapter is not editable, every swipe is refused.
            return mEditable && (gravity != Gravity.START || !mPaymentCard.isFavorite());
        }
    }

    protected class AddPaymentCardHolder extends RecyclerView.ViewHolder {

        public AddPaymentCardHolder(View view) {
            super(view);
            // The listener is read at tap time, so it may be set after the holder is created. A
            // null listener makes the tap do nothing.
            view.setOnClickListener(v -> {
                if (mOnAddPaymentCardClickListener != null) {
                    mOnAddPaymentCardClickListener.onAddPaymentCardClick();
                }
            });
        }
    }

    public interface OnPaymentCardClickListener {
        void onPaymentCardClick(PaymentCardDTO paymentCard);
    }

    public interface OnAddPaymentCardClickListener {
        void onAddPaymentCardClick();
    }
}
