/*
 * Checks a discount code typed by a client against a commerce and a customer through
 * PromotionsRepository. A result with no id becomes an error, and a valid result is stamped with
 * the typed code. The repository call runs on an IO thread, and the outcome reaches subscribers on
 * the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CodeDiscountDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyDiscountCodeUsecase implements Usecase<CodeDiscountDTO> {

    private PromotionsRepository mPromotionsRepository;

    @Inject
    public VerifyDiscountCodeUsecase(PromotionsRepository promotionsRepository) {
        this.mPromotionsRepository = promotionsRepository;
    }

    public Observable<CodeDiscountDTO> execute(String commerceId, String clientCode, String customerId) {
        // Arguments reach the repository in commerce, code, customer order. All three are Strings,
        // so a swap would still compile.
        return mPromotionsRepository.verifyDiscountCode(commerceId, clientCode, customerId)
                .map(codeDiscountDTO -> {
                    // A result without an id means the code is not valid
                    if (codeDiscountDTO.getId() == null || codeDiscountDTO.getId().isEmpty()) {
                        // RxJava catches an exception thrown inside map and sends it to onError.
                        // So a null or empty id ends the stream with the message "Invalid discount
                        // code" instead of emitting a DTO.
                        throw (new RuntimeException("Invalid discount code"));
                    }
                    // Also fill with clientCode
                    codeDiscountDTO.setCode(clientCode);
                    // Returns the same object it received, now mutated. For example, verifying
                    // SPRING10 emits a DTO whose getCode is SPRING10, whatever code the repository
                    // had set.
                    return codeDiscountDTO;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so callers must use the three-argument overload.
     */
    @Override
    public Observable<CodeDiscountDTO> execute() {
        return null;
    }
}
