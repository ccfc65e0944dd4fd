/*
 * Mock QR code repository that the dependency injector can construct, and whose check method
 * ignores its request argument.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.QrCodeConfigDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigRequestDTO;
import com.ixberio.klikinapp.model.repository.QrCodesRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The injector keeps and reuses one instance of this class.
 */
@Singleton
public class QrCodesMockDataSource implements QrCodesRepository {

    /**
     * An empty injectable constructor lets the injector build this class without arguments.
     */
    @Inject
    public QrCodesMockDataSource() {

    }

    @Override
    public Observable<QrCodeConfigDTO> check(QrCodeConfigRequestDTO qrCodeConfigRequest) {
        return null;
    }
}
