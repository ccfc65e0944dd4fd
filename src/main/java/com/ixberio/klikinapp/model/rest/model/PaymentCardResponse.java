/*
 * Gson-mapped payload for creating a payment card: the nested Create type carries the record's
 * identifier, read from the JSON key "_id", and the web view URL returned with it.
 */
package com.ixberio.klikinapp.model.rest.model;

import com.google.gson.annotations.SerializedName;

public class PaymentCardResponse {

    public static class Create {

        @SerializedName("_id")
        private String id;
        private String webViewUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWebViewUrl() {
            return webViewUrl;
        }

        public void setWebViewUrl(String webViewUrl) {
            this.webViewUrl = webViewUrl;
        }
    }
}
