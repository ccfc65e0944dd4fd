/*
 * Checks a QR code configuration request through the QR repository and lets a response through
 * only when its commerce passes the white-label group test; otherwise the stream emits null. The
 * repository call is subscribed on the IO scheduler. The filtering map runs before the switch to
 * the Android main thread, so subscribers get either the response or null on the main thread.
 */
package com.ixberio.klikinapp.domain.qrcodes;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.QrCodeConfigDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigRequestDTO;
import com.ixberio.klikinapp.model.repository.QrCodesRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckQrUsecase implements Usecase<QrCodeConfigDTO> {

    /**
     * Set once by the injected constructor and used by every call to execute(request).
     */
    QrCodesRepository mQrCodesRepository;

    @Inject
    public CheckQrUsecase(QrCodesRepository qrCodesRepository) {
        mQrCodesRepository = qrCodesRepository;
    }

    public Observable<QrCodeConfigDTO> execute(QrCodeConfigRequestDTO qrCodeConfigRequest) {
        // The map sits upstream of observeOn, so the group check runs on the thread the repository
        // emits on, not on the main thread.
        return mQrCodesRepository.check(qrCodeConfigRequest)
                .map(response -> {
                    // Only codes of commerces in this white-label group are accepted; anything else maps to null
                    try {
                        return response.getCommerce().isValidWhiteLabelGroupId("5aa7f89e742be10005626249") ? response : null;
                    } catch (Exception e) {
                        // Any exception in the check is swallowed and turned into a null item
                        // instead of an error signal, including the NullPointerException thrown
                        // when getCommerce() returns null. Subscribers must treat null as a
                        // rejected code.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<QrCodeConfigDTO> execute() {
        return null;
    }
}
