/*
 * Decides whether payment cards can be offered, either by deployment locale, where only es_ES is
 * accepted, or by a commerce's card-management flag in its payment configuration. Each list
 * overload returns true when any element passes the single-value check, and false for a null or
 * empty list.
 */
package com.ixberio.klikinapp.utils;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;

import java.util.Collections;
import java.util.List;

public abstract class PaymentCardUtils {

  private static final List<String> validLocales = Collections.singletonList("es_ES");

  public static boolean arePaymentCardsAvailableForLocale(String deploymentLocaleId) {
    return deploymentLocaleId != null && !deploymentLocaleId.isEmpty()
            && validLocales.contains(deploymentLocaleId);
  }

  public static boolean arePaymentCardsAvailableForLocales(List<String> deploymentLocaleIds) {
    return deploymentLocaleIds != null && !deploymentLocaleIds.isEmpty()
            && Stream.of(deploymentLocaleIds).anyMatch(PaymentCardUtils::arePaymentCardsAvailableForLocale);
  }

  /**
   * A null commerce, or one without a payment configuration, counts as having no card management.
   */
  public static boolean arePaymentCardsAvailable(CommerceDTO commerce) {
    return commerce != null &&
            commerce.getPaymentsConfig() != null &&
            commerce.getPaymentsConfig().getHasCardManagement();
  }

  public static boolean arePaymentCardsAvailable(List<CommerceDTO> commerces) {
    return commerces != null &&
            !commerces.isEmpty() &&
            Stream.of(commerces).anyMatch(PaymentCardUtils::arePaymentCardsAvailable);
  }

  public static boolean arePaymentCardsAvailable(PaymentConfigDTO paymentConfig) {
    return paymentConfig != null && paymentConfig.getHasCardManagement();
  }

}
