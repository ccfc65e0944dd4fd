/*
 * Holds bag settings for each service mode: delivery, take-away and on site. Its static helpers
 * compute how many bags an order amount needs and what they cost. getBagConfig picks the
 * BagConfigDTO matching the order's delivery string. Both public helpers go through it and return
 * 0 when no config matches or the matched config is inactive.
 */
package com.ixberio.klikinapp.model.entities;

public class OrderBagConfigDTO {

    private BagConfigDTO delivery;
    private BagConfigDTO takeAway;
    private BagConfigDTO onSite;

    public BagConfigDTO getDelivery() {
        return delivery;
    }

    public void setDelivery(BagConfigDTO delivery) {
        this.delivery = delivery;
    }

    public BagConfigDTO getTakeAway() {
        return takeAway;
    }

    public void setTakeAway(BagConfigDTO takeAway) {
        this.takeAway = takeAway;
    }

    public BagConfigDTO getOnSite() {
        return onSite;
    }

    public void setOnSite(BagConfigDTO onSite) {
        this.onSite = onSite;
    }

    /**
     * The count is ceil(amount / amountPerBag). For example, 2500 with 1000 per bag gives 2.5,
     * which rounds up to 3. Exactly 2000 gives 2, and 0 gives 0. An amountPerBag of 0 makes the
     * division infinite, and Math.round then returns Long.MAX_VALUE.
     */
    public static long getShoppingBagsCount(OrderDTO order, OrderConfigDTO config, long amount) {
        BagConfigDTO bags = getBagConfig(order, config);
        if (bags != null && bags.isActive()) {
            return Math.round(Math.ceil(amount / (double) bags.getAmountPerBag().longValue()));
        }
        return 0;
    }

    /**
     * Multiplies the count by the unit price, so 3 bags at 10 give 30. The config is resolved
     * again here, and a zero count already covers a missing or inactive config.
     */
    public static long getShoppingBagsAmount(OrderDTO order, OrderConfigDTO config, long amount) {
        long bagsCount = getShoppingBagsCount(order, config, amount);
        BagConfigDTO bags = getBagConfig(order, config);
        return (bagsCount > 0 && bags != null) ? (bagsCount * bags.getUnitaryPrice().longValue()) : 0L;
    }

    private static BagConfigDTO getBagConfig(OrderDTO order, OrderConfigDTO config) {
        if (order != null && config != null && config.getBagConfig() != null) {
            // A null delivery string makes this switch throw NullPointerException. Any value other
            // than the three listed ones falls through and returns null.
            switch (order.getDelivery()) {
                case "ON_SITE":
                    return config.getBagConfig().getOnSite();
                case "TAKE_AWAY":
                    return config.getBagConfig().getTakeAway();
                case "DELIVERY":
                    return config.getBagConfig().getDelivery();
            }
        }
        return null;
    }
}
