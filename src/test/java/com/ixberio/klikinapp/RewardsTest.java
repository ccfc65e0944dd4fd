/*
 * Redeems rewards from RewardsListActivity, built with the commerce's points as the balance. One
 * test spends 200 of the customer's 415 points on a reward the balance covers. The other first
 * shows that a reward costing more than the balance has no redeem button. It then drains the
 * backend balance behind the open screen by redeeming twice through the use case, so the screen's
 * own redeem fails.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.views.activities.PromotionConfirmationActivity;
import com.ixberio.klikinapp.views.activities.RewardDetailsActivity;
import com.ixberio.klikinapp.views.activities.RewardsListActivity;

import org.junit.Test;

public class RewardsTest extends KliksTestCase {

    private static final String DRINK = "5b560000000000000000e102";

    /** Opens the rewards as SingleHomePresenter.onRewardsClicked does, with the commerce's points as balance, and picks one. */
    private RewardDetailsActivity openReward(String title) {
        CommerceDTO commerce = commerce(SOL);
        BalanceDTO balance = new BalanceDTO();
        balance.setCommerceId(SOL);
        balance.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        // The balance is the commerce's points as loaded for the signed-in customer, 415 in the
        // seed.
        balance.setPoints(commerce.getPoints());
        RewardsListActivity list = launch(RewardsListActivity.class, RewardsListActivity.createIntent(context(),
                commerce.getRewards(), balance, SOL, commerce.getConfig().getCurrency(), commerce.getLogo().getUrl()));
        // The header shows that balance formatted into the current-kliks string.
        assertEquals(string(R.string.rewards_current_kliks, commerce.getPoints()), text(list, R.id.rewards_current_kliks_text_view));
        // Picks the row at the position of the title in the commerce's reward list, which matches
        // the adapter's order.
        clickItem(list, commerce.getRewards().stream().map(PromotionDTO::getTitle).toList().indexOf(title));
        return launchNext(list, RewardDetailsActivity.class);
    }

    @Test
    public void redeemingARewardTheBalanceCoversSpendsItsPoints() {
        CustomerDTO customer = signInCustomer();
        RewardDetailsActivity details = openReward("Refresco gratis");
        click(details, R.id.redeem_button);
        press(android.R.id.button1);

        PromotionConfirmationActivity confirmation = launchNext(details, PromotionConfirmationActivity.class);
        assertEquals("Refresco gratis", text(confirmation, R.id.promo_name));
        // Refresco gratis costs 200 points: 415 - 200 = 215.
        assertEquals(415 - 200, backend.balance(customer.getId(), SOL));
    }

    @Test
    public void aRewardTheBalanceDoesNotCoverIsRefused() {
        CustomerDTO customer = signInCustomer();
        // Hamburguesa gratis costs more than the 415 shown, so the details screen hides its redeem
        // button.
        assertEquals(View.GONE, openReward("Hamburguesa gratis").findViewById(R.id.redeem_button).getVisibility());

        // the screen still shows 415 points while the backend balance fell to 15
        RewardDetailsActivity details = openReward("Refresco gratis");
        // The use case is built on the app's own repository, so its requests reach the same stub
        // backend as the screen's.
        RedeemPromotionUsecase redeem = new RedeemPromotionUsecase(application().getAppComponent().promotionsRepository());
        PromotionRequestDTO request = new PromotionRequestDTO();
        request.setPromotionId(DRINK);
        request.setCommerceId(SOL);
        request.setCustomerId(customer.getId());
        // Two redemptions of 200 each leave 415 - 400 = 15 points on the backend, while the open
        // screen still shows 415.
        first(redeem.execute(request));
        first(redeem.execute(request));
        click(details, R.id.redeem_button);
        press(android.R.id.button1);
        // The third redemption finds only 15 points and fails with the generic error; the balance
        // stays at 15.
        assertEquals(string(R.string.error_default), dialogMessage());
        assertEquals(15, backend.balance(customer.getId(), SOL));
    }
}
