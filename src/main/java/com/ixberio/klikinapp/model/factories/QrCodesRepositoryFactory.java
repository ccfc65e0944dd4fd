/*
 * Holds a mock and a REST QR-code data source, both injected through the constructor, and hands
 * out a QrCodesRepository via create. The @Singleton mark asks Dagger to keep one instance per
 * component.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.QrCodesMockDataSource;
import com.ixberio.klikinapp.model.repository.QrCodesRepository;
import com.ixberio.klikinapp.model.rest.datasources.QrCodesRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QrCodesRepositoryFactory {

    private QrCodesMockDataSource mQrCodesMockDataSource;
    private QrCodesRestDataSource mQrCodesRestDataSource;

    @Inject
    public QrCodesRepositoryFactory(QrCodesMockDataSource mQrCodesMockDataSource, QrCodesRestDataSource mQrCodesRestDataSource) {
        this.mQrCodesMockDataSource = mQrCodesMockDataSource;
        this.mQrCodesRestDataSource = mQrCodesRestDataSource;
    }

    /**
     * Returns the injected REST data source object itself rather than a wrapper, so every caller
     * shares that same object.
     */
    public QrCodesRepository create() {
        return mQrCodesRestDataSource;
    }
}
