/*
 * Implements NotificationsRepository on a NotificationsApi proxy built from the shared Retrofit
 * adapter. A survey is fetched by customer and then either submitted or skipped by its own id. A
 * device is registered or unregistered by sending its DeviceDTO. Messages are listed per customer
 * and marked read one at a time, and email preferences are read and written per customer. Every
 * method except setEmailPreferences forwards its arguments unchanged.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.entities.NotificationsPreferencesDTO;
import com.ixberio.klikinapp.model.entities.SurveyDTO;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;
import com.ixberio.klikinapp.model.rest.api.NotificationsApi;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class NotificationsRestDataSource extends BaseRestDataSource implements NotificationsRepository {

    // The same field that NotificationsPreferencesDTO reads back.
    private static final String MAIL_PREFERENCES_KEY = "mailPreferences";

    NotificationsApi mNotificationsApi;

    @Inject
    public NotificationsRestDataSource() {
        mNotificationsApi = getApiAdapter().create(NotificationsApi.class);
    }

    @Override
    public Observable<SurveyDTO> getSurvey(String customerId) {
        return mNotificationsApi.getSurvey(customerId);
    }

    /**
     * surveyId is the id of the survey obtained from getSurvey, and survey carries the score and
     * comments set on it.
     */
    @Override
    public Observable<String> submitSurvey(String surveyId, SurveyDTO survey) {
        return mNotificationsApi.submitSurvey(surveyId, survey);
    }

    @Override
    public Observable<String> skipSurvey(String surveyId) {
        // Skipping needs only the survey id; no score or comments are sent.
        return mNotificationsApi.skipSurvey(surveyId);
    }

    @Override
    public Observable<DeviceDTO> setDevice(DeviceDTO device) {
        return mNotificationsApi.setDevice(device);
    }

    @Override
    public Observable<DeviceDTO> unregisterDevice(DeviceDTO device) {
        return mNotificationsApi.unregisterDevice(device);
    }

    @Override
    public Observable<List<MessageDTO>> getMessages(String customerId) {
        return mNotificationsApi.getMessages(customerId);
    }

    @Override
    public Observable<String> setMessageRead(String messageId) {
        return mNotificationsApi.setMessageRead(messageId);
    }

    @Override
    public Observable<NotificationsPreferencesDTO> getEmailPreferences(String customerId) {
        return mNotificationsApi.getEmailPreferences(customerId);
    }

    @Override
    public Observable<String> setEmailPreferences(String customerId, String preferencesId) {
        // Each call builds a new single-entry map, which the Gson converter sends as the JSON body
        // {"mailPreferences": preferencesId}.
        HashMap<String, String> preferences = new HashMap<>();
        preferences.put(MAIL_PREFERENCES_KEY, preferencesId);
        return mNotificationsApi.setEmailPreferences(customerId, preferences);
    }
}
