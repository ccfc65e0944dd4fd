/*
 * Exposes the points repository over REST. The constructor builds a PointsApi proxy from the
 * adapter inherited from BaseRestDataSource. Each repository method passes its arguments unchanged
 * to that proxy and returns the proxy's Observable as is. Nothing is cached, mapped or retried
 * here, so subscribing, threading and error handling are left to whoever calls these methods.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.FavoriteRequestDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PointsTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhiteLabelLoginTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhitelabelCustomerDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;
import com.ixberio.klikinapp.model.rest.api.PointsApi;

import javax.inject.Inject;

import rx.Observable;

public class PointsRestDataSource extends BaseRestDataSource implements PointsRepository {

    /**
     * Created once in the constructor and shared by every call. It is package-private and not
     * final, so code in this package can reassign it.
     */
    PointsApi mPointsApi;

    @Inject
    public PointsRestDataSource() {
        // The proxy must be in place before any repository method runs; otherwise every forwarding
        // call below would throw a NullPointerException.
        mPointsApi = getApiAdapter().create(PointsApi.class);
    }

    @Override
    public Observable<PointsConfigDTO> getConfig(String commerceId) {
        return mPointsApi.getConfig(commerceId);
    }

    @Override
    public Observable<BalanceDTO> getBalanceByCommerce(String userId, String commerceId) {
        return mPointsApi.getBalanceByCommerce(userId, commerceId);
    }

    @Override
    public Observable<BalanceDTO> getBalanceForBooking(String bookingId) {
        // Repository "balance" lookups map onto the API's "points" endpoints, with booking and
        // payment going to separate API methods.
        return mPointsApi.getPointsForBooking(bookingId);
    }

    @Override
    public Observable<BalanceDTO> getBalanceForPayment(String orderId) {
        return mPointsApi.getPointsForPayment(orderId);
    }

    @Override
    public Observable<PointsTransactionDTO> createTransaction(PointsTransactionDTO item) {
        return mPointsApi.createTransaction(item);
    }

    @Override
    public Observable<FavoriteRequestDTO> addFavorite(FavoriteRequestDTO item) {
        return mPointsApi.addFavorite(item);
    }

    @Override
    public Observable<Void> removeFavorite(FavoriteRequestDTO item) {
        // Typed as Void, so callers learn only success or error and get no payload back.
        return mPointsApi.removeFavorite(item);
    }

    @Override
    public Observable<Void> addCustomerToFranchise(WhitelabelCustomerDTO item) {
        return mPointsApi.addCustomerToFranchise(item);
    }

    @Override
    public Observable<Void> addWhiteLabelLoginTransaction(WhiteLabelLoginTransactionDTO item) {
        return mPointsApi.addWhiteLabelLoginTransaction(item);
    }
}
