/*
 * Serves a fixed points balance and a fixed points configuration through PointsRepository. Both
 * objects are built once in the constructor. The three balance lookups emit the same BalanceDTO,
 * and getConfig emits the same PointsConfigDTO, whatever ids or token are passed. addFavorite
 * emits a new, empty FavoriteRequestDTO.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.FavoriteRequestDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PointsTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhiteLabelLoginTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhitelabelCustomerDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PointsMockDataSource implements PointsRepository {

    /**
     * Balance of 200 points, timestamped when this instance is constructed.
     */
    private BalanceDTO mBalanceDTO;
    /**
     * Points rules: currencyToPoints 10, pointsToCurrency 100 and an earning limit of 1000.0.
     */
    private PointsConfigDTO mConfig;

    @Inject
    public PointsMockDataSource() {
        mBalanceDTO = new BalanceDTO();
        mBalanceDTO.setCommerceId("commerce123");
        mBalanceDTO.setCustomerId("customer1234");
        mBalanceDTO.setId("balance1234");
        mBalanceDTO.setPoints(200);
        mBalanceDTO.setUpdated(new Date());

        mConfig = new PointsConfigDTO();
        mConfig.setCommerceId("commerce1234");
        mConfig.setEarningPointsLimit(1000.0);
        mConfig.setFranchiseId("franchise1234");
        mConfig.setCurrencyToPoints(10);
        mConfig.setPointsToCurrency(100l);
    }

    /**
     * Returns the same balance object whichever customer or commerce is asked for.
     */
    @Override
    public Observable<BalanceDTO> getBalanceByCommerce(String customerId, String commerceId) {
        return Observable.just(mBalanceDTO);
    }

    /**
     * The booking lookup returns the same balance as the other lookups, so a change made through
     * one result is visible through the others.
     */
    @Override
    public Observable<BalanceDTO> getBalanceForBooking(String customerId) {
        return Observable.just(mBalanceDTO);
    }

    /**
     * The payment lookup also returns that shared balance, whatever customer id is passed.
     */
    @Override
    public Observable<BalanceDTO> getBalanceForPayment(String customerId) {
        return Observable.just(mBalanceDTO);
    }

    /**
     * The token argument is ignored, and the shared config is emitted.
     */
    @Override
    public Observable<PointsConfigDTO> getConfig(String paymentPlatformToken) {
        return Observable.just(mConfig);
    }

    @Override
    public Observable<PointsTransactionDTO> createTransaction(PointsTransactionDTO pointsTransaction) {
        PointsTransactionDTO transaction = new PointsTransactionDTO();
        transaction.setId("transaction1234");
        transaction.setPoints(10);
        return null;
    }

    /**
     * Emits a new, empty request rather than the one passed in.
     */
    @Override
    public Observable<FavoriteRequestDTO> addFavorite(FavoriteRequestDTO favoriteRequest) {
        return Observable.just(new FavoriteRequestDTO());
    }

    @Override
    public Observable<Void> addCustomerToFranchise(WhitelabelCustomerDTO whitelabelCustomer) {
        return null;
    }

    @Override
    public Observable<Void> addWhiteLabelLoginTransaction(WhiteLabelLoginTransactionDTO whiteLabelRequest) {
        return null;
    }

    @Override
    public Observable<Void> removeFavorite(FavoriteRequestDTO favoriteRequest) {
        return null;
    }
}
