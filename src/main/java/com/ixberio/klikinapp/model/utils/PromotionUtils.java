/*
 * Static filters that split a list of promotions by their type and subtype strings, each returning
 * a new list or a single item, and passing a null input through as null. Entries of type
 * "PROMOTION" are picked out by subtype, while "REWARD" entries stand apart; an entry whose
 * strings match no filter is dropped by all filters except filterOutRewards.
 */
package com.ixberio.klikinapp.model.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public abstract class PromotionUtils {

    public static List<PromotionDTO> filterDiscountPromotions(List<PromotionDTO> list) {
        // The constants sit on the left of equals, so a null type or subtype just fails the match
        // instead of throwing.
        return list != null ? Stream.of(list).filter(p -> "PROMOTION".equals(p.getType()) && "PROMOTION_ORDER_DISCOUNT".equals(p.getSubtype())).collect(Collectors.toList()) : null;
    }

    public static List<PromotionDTO> filterGiftPromotions(List<PromotionDTO> list) {
        return list != null ? Stream.of(list).filter(p -> "PROMOTION".equals(p.getType()) && "PROMOTION_ORDER_GIFT".equals(p.getSubtype())).collect(Collectors.toList()) : null;
    }

    public static List<PromotionDTO> filterRewardPromotions(List<PromotionDTO> list) {
        // A reward passes only when getAvailableForOrdering is true as well as its type matching.
        return list != null ? Stream.of(list).filter(p -> "REWARD".equals(p.getType()) && p.getAvailableForOrdering()).collect(Collectors.toList()) : null;
    }

    /** The commerce's promotions without its rewards, which have their own list. */
    public static List<PromotionDTO> filterOutRewards(List<PromotionDTO> list) {
        return list != null ? Stream.of(list).filter(p -> !"REWARD".equals(p.getType())).collect(Collectors.toList()) : null;
    }

    public static List<PromotionDTO> filterRegularPromotions(List<PromotionDTO> list) {
        return list != null ? Stream.of(list).filter(p -> {
            return "PROMOTION".equals(p.getType()) && ("PROMOTION_REGULAR".equals(p.getSubtype()) || "PROMOTION_SNACK".equals(p.getSubtype()));
        }).collect(Collectors.toList()) : null;
    }

    public static PromotionDTO filterFirstOrderPromotions(List<PromotionDTO> list) {
        // Returns the first match in list order, or null when nothing matches or the list itself
        // is null.
        return list != null ? Stream.of(list).filter(p -> "PROMOTION".equals(p.getType()) && "PROMOTION_ORDER_FIRST".equals(p.getSubtype())).findFirst().orElse(null) : null;
    }

    public static List<PromotionDTO> filterNxMPromotions(List<PromotionDTO> list) {
        return list != null ? Stream.of(list).filter(p -> "PROMOTION".equals(p.getType()) && "PROMOTION_ORDER_N_X_M".equals(p.getSubtype())).collect(Collectors.toList()) : null;
    }
}
