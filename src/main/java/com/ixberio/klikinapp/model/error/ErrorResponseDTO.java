/*
 * Maps the nested error body one level at a time, ErrorBody and then IxberioError. Each getter
 * returns null when its level is absent from the JSON, so a caller checks every step before
 * reading the code.
 */
package com.ixberio.klikinapp.model.error;

/**
 * An error body of the form {"error": {"ixberio": {"code": "..."}}}.
 */
public class ErrorResponseDTO {

    private ErrorBody error;

    public ErrorBody getError() {
        return error;
    }

    public static class ErrorBody {

        private IxberioError ixberio;

        public IxberioError getIxberio() {
            return ixberio;
        }
    }

    public static class IxberioError {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
