package com.ixberio.klikinapp.domain;

/**
 * Receives the result of an operation that completes asynchronously.
 *
 * @param <T> the type of the result
 */
public interface ResultCallback<T> {

    void onSuccess(T result);
}
