/*
 * Declares a single call that checks a QR code configuration request and emits the resulting
 * QrCodeConfigDTO through an rx Observable.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.QrCodeConfigDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigRequestDTO;

import rx.Observable;

public interface QrCodesRepository {
    Observable<QrCodeConfigDTO> check(QrCodeConfigRequestDTO qrCodeConfigRequestDTO);
}
