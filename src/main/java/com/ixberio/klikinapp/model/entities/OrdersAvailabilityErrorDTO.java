package com.ixberio.klikinapp.model.entities;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.HttpException;

/**
 * The body of the error the backend answers when orders are not available, with its causes (e.g.
 * "SLOT_ERROR" outside the order slots).
 */
public class OrdersAvailabilityErrorDTO {

    private List<OrdersAvailabilityErrorCauseDTO> causes;

    public List<OrdersAvailabilityErrorCauseDTO> getCauses() {
        return causes;
    }

    /**
     * Reads the error body of an HTTP error.
     *
     * @return the error, or null when the throwable is no HTTP error or its body lists no causes
     */
    public static OrdersAvailabilityErrorDTO parseResponse(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        try {
            String body = ((HttpException) throwable).response().errorBody().string();
            OrdersAvailabilityErrorDTO error = new Gson().fromJson(body, OrdersAvailabilityErrorDTO.class);
            return error != null && error.causes != null ? error : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static class OrdersAvailabilityErrorCauseDTO {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
