/*
 * Exposes the QR-code repository over REST. Its single method forwards the request to a QrCodeApi
 * proxy created in the constructor.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.QrCodeConfigDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigRequestDTO;
import com.ixberio.klikinapp.model.repository.QrCodesRepository;
import com.ixberio.klikinapp.model.rest.api.QrCodeApi;

import javax.inject.Inject;

import rx.Observable;

public class QrCodesRestDataSource extends BaseRestDataSource implements QrCodesRepository {

    QrCodeApi mQrCodeApi;

    @Inject
    public QrCodesRestDataSource() {
        mQrCodeApi = getApiAdapter().create(QrCodeApi.class);
    }

    @Override
    public Observable<QrCodeConfigDTO> check(QrCodeConfigRequestDTO item) {
        // Returns the proxy's Observable unchanged; errors and threading are left to the
        // subscriber.
        return mQrCodeApi.check(item);
    }
}
