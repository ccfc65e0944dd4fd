/*
 * Declares notification calls through rx Observables: fetching, submitting and skipping a survey,
 * registering and unregistering a device, listing a customer's messages and marking one read, and
 * reading and setting email preferences.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.entities.NotificationsPreferencesDTO;
import com.ixberio.klikinapp.model.entities.SurveyDTO;

import java.util.List;

import rx.Observable;

public interface NotificationsRepository {
    Observable<SurveyDTO> getSurvey(String customerId);
    /**
     * Submit and skip are keyed by the survey id, not by the customer id that getSurvey takes.
     */
    Observable<String> submitSurvey(String surveyId, SurveyDTO survey);
    Observable<String> skipSurvey(String surveyId);
    Observable<DeviceDTO> setDevice(DeviceDTO device);
    Observable<DeviceDTO> unregisterDevice(DeviceDTO device);
    Observable<List<MessageDTO>>getMessages(String customerId);
    Observable<String> setMessageRead(String messageId);
    Observable<NotificationsPreferencesDTO> getEmailPreferences(String customerId);
    Observable<String> setEmailPreferences(String customerId, String preferencesId);
}
