/*
 * Unregisters a DeviceDTO through NotificationsRepository.unregisterDevice. The repository
 * subscription runs on the io scheduler, and the returned DeviceDTO is emitted on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnregisterDeviceUsecase implements Usecase<DeviceDTO> {

    /**
     * The repository is injected once through the constructor and used by execute(DeviceDTO).
     */
    NotificationsRepository mRepository;

    @Inject
    public UnregisterDeviceUsecase(NotificationsRepository repository) {
        mRepository = repository;
    }

    public Observable<DeviceDTO> execute(DeviceDTO device) {
        // This mirrors SetDeviceUsecase's threading, so registration and unregistration callbacks
        // both arrive on the main thread.
        return mRepository.unregisterDevice(device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DeviceDTO> execute() {
        return null;
    }
}
