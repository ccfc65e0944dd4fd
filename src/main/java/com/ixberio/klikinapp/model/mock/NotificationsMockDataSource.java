/*
 * Serves fixed notification data through NotificationsRepository. The constructor builds one
 * message with no read date and one with a read date. getMessages emits both in a new list. Every
 * other method emits a status string or a new empty DTO and ignores its arguments. No method
 * changes the stored messages, so results stay the same across calls.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.entities.NotificationsPreferencesDTO;
import com.ixberio.klikinapp.model.entities.SurveyDTO;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class NotificationsMockDataSource implements NotificationsRepository {

    /**
     * Sample whose read date is null, titled as unread.
     */
    private MessageDTO mMessage;
    /**
     * Sample with a long text and a read date taken at construction.
     */
    private MessageDTO mMessage2;

    @Inject
    public NotificationsMockDataSource() {
        // Mensaje de prueba
        mMessage = new MessageDTO();
        mMessage.setId("message123");
        mMessage.setCommerceId("commerce123");
        mMessage.setCustomerId("customer123");
        mMessage.setDate(new Date());
        mMessage.setTitle("Unread message");
        mMessage.setText("Message test for our great system");
        // The null read date is the only state that sets this message apart from mMessage2, whose
        // read date is a Date.
        mMessage.setRead(null);

        mMessage2 = new MessageDTO();
        mMessage2.setId("message456");
        mMessage2.setCustomerId("customer123");
        mMessage2.setCommerceId("commerce123");
        mMessage2.setDate(new Date());
        mMessage2.setTitle("Read message");
        mMessage2.setText("Message test for our great system. Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. ");
        mMessage2.setRead(new Date());

    }

    @Override
    public Observable<List<MessageDTO>> getMessages(String customerId) {
        // A new list on each call, with mMessage first and mMessage2 second.
        List<MessageDTO> messages = new ArrayList<>();
        messages.add(mMessage);
        messages.add(mMessage2);
        return Observable.just(messages);
    }

    @Override
    public Observable<String> setMessageRead(String messageId) {
        // Changes nothing: mMessage keeps its null read date, so later getMessages calls still
        // emit it that way.
        return Observable.just("OK");
    }

    @Override
    public Observable<DeviceDTO> setDevice(DeviceDTO device) {
        // Emits a new empty DeviceDTO instead of echoing the device passed in.
        return Observable.just(new DeviceDTO());
    }

    @Override
    public Observable<DeviceDTO> unregisterDevice(DeviceDTO device) {
        return Observable.just(new DeviceDTO());
    }

    @Override
    public Observable<SurveyDTO> getSurvey(String bookingId) {
        // A new, empty survey on each call, whatever the booking id.
        return Observable.just(new SurveyDTO());
    }

    @Override
    public Observable<String> submitSurvey(String bookingId, SurveyDTO survey) {
        // Success is signalled by an empty string here, unlike the OK string from setMessageRead.
        return Observable.just("");
    }

    @Override
    public Observable<String> skipSurvey(String bookingId) {
        return Observable.just("");
    }

    @Override
    public Observable<NotificationsPreferencesDTO> getEmailPreferences(String customerId) {
        // New preferences DTO with default fields; customerId is not read.
        return Observable.just(new NotificationsPreferencesDTO());
    }

    @Override
    public Observable<String> setEmailPreferences(String customerId, String emailPreferences) {
        return Observable.just("");
    }

}
