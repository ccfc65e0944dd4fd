package com.ixberio.klikinapp.domain;

import rx.Observable;

/**
 * A use case of the app: a single operation on a repository, handed back as an Observable.
 * Use cases that need parameters add their own execute methods next to this one.
 *
 * @param <T> the type of the items emitted
 */
public interface Usecase<T> {

    Observable<T> execute();
}
