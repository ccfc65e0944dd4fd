/*
 * Declares points calls through rx Observables. They record transactions and read balances by
 * commerce and customer, by booking or by payment. They also cover a commerce's points
 * configuration, adding a customer to a franchise, recording white-label login transactions, and
 * adding or removing favourites.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.FavoriteRequestDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PointsTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhiteLabelLoginTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhitelabelCustomerDTO;

import rx.Observable;

public interface PointsRepository {
    Observable<PointsTransactionDTO> createTransaction(PointsTransactionDTO dto);
    Observable<BalanceDTO> getBalanceByCommerce(String commerceId,String customerId);
    Observable<PointsConfigDTO> getConfig(String commerceId);
    Observable<BalanceDTO> getBalanceForBooking(String bookingId);
    Observable<BalanceDTO> getBalanceForPayment(String paymentId);
    /**
     * This call, addWhiteLabelLoginTransaction and removeFavorite emit Void, so subscribers see
     * completion or an error but no result value.
     */
    Observable<Void> addCustomerToFranchise(WhitelabelCustomerDTO franchiseDTO);
    Observable<Void> addWhiteLabelLoginTransaction(WhiteLabelLoginTransactionDTO lopdDTO);
    Observable<FavoriteRequestDTO> addFavorite(FavoriteRequestDTO request);
    Observable<Void> removeFavorite(FavoriteRequestDTO request);
}
