/*
 * Request bodies for the payment cards API, built by PaymentCardsRestDataSource: Create in
 * createCard and Update in updateCard. Neither has getters, so their private fields reach the JSON
 * only through Gson's field-level serialization.
 */
package com.ixberio.klikinapp.model.rest.model;

public class PaymentCardRequest {

    /**
     * Starts adding a card: the gateway page opens and ends on okUrl or koUrl.
     */
    public static class Create {

        private String customerId;
        private String okUrl;
        private String koUrl;

        public Create(String customerId, String okUrl, String koUrl) {
            this.customerId = customerId;
            this.okUrl = okUrl;
            this.koUrl = koUrl;
        }
    }

    /**
     * The id of the card being updated is not part of this body; PaymentCardsRestDataSource passes
     * it to the API as a separate argument.
     */
    public static class Update {

        private String customerId;
        private String alias;
        private boolean favorite;

        public Update(String customerId, String alias, boolean favorite) {
            this.customerId = customerId;
            this.alias = alias;
            this.favorite = favorite;
        }
    }
}
