/*
 * Declares one call that fetches a WhiteLabelGroupConfigDTO for a group id through an rx
 * Observable.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;

import rx.Observable;

public interface WhiteLabelRepository {
    Observable<WhiteLabelGroupConfigDTO> getWhiteLabelGroupConfig(String groupId);
}
