/*
 * Fetches an external commerce record for a gateway and integration id through the injected
 * third-parties repository. The repository call runs on the RxJava io scheduler, and results are
 * delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.thirdparties;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.repository.ThirdPartiesRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetExternalCommerceUseCase implements Usecase<ExternalCommerceDTO> {

    private ThirdPartiesRepository mThirdPartiesRepository;

    @Inject
    public GetExternalCommerceUseCase(ThirdPartiesRepository thirdPartiesRepository) {
        mThirdPartiesRepository = thirdPartiesRepository;
    }

    @Override
    public Observable<ExternalCommerceDTO> execute() {
        return null;
    }

    /**
     * Both strings pass unchanged to the repository. subscribeOn(Schedulers.io()) keeps the fetch
     * off the calling thread, and observeOn(mainThread) means subscribers get items and errors on
     * the UI thread.
     */
    public Observable<ExternalCommerceDTO> execute(String gateway, String integrationId) {
        return mThirdPartiesRepository.getExternalCommerceForGateway(gateway, integrationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
