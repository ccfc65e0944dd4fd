/*
 * Covers the notifications service for Retrofit: registering and unregistering a push device,
 * listing and marking customer messages, reading and writing notification preferences, and
 * fetching, submitting or skipping a survey. Every call returns an RxJava Observable of the
 * decoded reply.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.entities.NotificationsPreferencesDTO;
import com.ixberio.klikinapp.model.entities.SurveyDTO;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationsApi {
    @POST("/notifications/device")
    Observable<DeviceDTO> setDevice(@Body DeviceDTO device);

    @POST("/notifications/device/unregister")
    Observable<DeviceDTO> unregisterDevice(@Body DeviceDTO device);

    @GET("/notifications/messages/")
    Observable<List<MessageDTO>> getMessages(@Query("customerId") String customerId);

    @PUT("/notifications/messages/{id}/read")
    Observable<String> setMessageRead(@Path("id") String messageId);

    @GET("/notifications/preferences/{id}")
    Observable<NotificationsPreferencesDTO> getEmailPreferences(@Path("id") String userId);

    /**
     * The map is serialized as a flat JSON object of string keys and values, and it is written to
     * the same resource and id that getEmailPreferences reads.
     */
    @PUT("/notifications/preferences/{id}")
    Observable<String> setEmailPreferences(@Path("id") String userId, @Body HashMap<String, String> lang);

    @GET("/notifications/survey")
    Observable<SurveyDTO> getSurvey (@Query("customerId") String customerId);

    /**
     * The survey id goes in the path and the answered SurveyDTO as the JSON body; skipSurvey uses
     * the same id in the path but sends no body.
     */
    @POST("/notifications/survey/{id}/submit")
    Observable<String> submitSurvey(@Path("id") String surveyId, @Body SurveyDTO surveyId1);

    @POST("/notifications/survey/{id}/skip")
    Observable<String> skipSurvey (@Path("id") String surveyId);
}
