package com.ixberio.klikinapp.model.rest.datasources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.IxberioSession;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the REST data sources: builds the Retrofit adapter their Api interfaces are created from.
 * Every request goes to the app's api_url and carries the session token, once there is one, in the
 * Authorization header as a bearer token. Dates travel as ISO 8601 strings.
 */
public class BaseRestDataSource {

    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String BEARER_PREFIX = "Bearer ";

    private static Retrofit sApiAdapter;

    protected static synchronized Retrofit getApiAdapter() {
        if (sApiAdapter == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read on every request, so a token set by a later login is sent too.
                        String token = IxberioSession.getInstance().getToken();
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder()
                                    .header(AUTHORIZATION_HEADER, BEARER_PREFIX + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new IsoDateAdapter().nullSafe())
                    .create();

            sApiAdapter = new Retrofit.Builder()
                    .baseUrl(IxberioApplication.getContext().getString(R.string.api_url))
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return sApiAdapter;
    }

    /**
     * Writes dates as ISO 8601 in UTC with milliseconds ("2018-03-13T09:30:00.000Z") and reads any
     * ISO 8601 date or date-time, with or without a time zone offset.
     */
    private static class IsoDateAdapter extends TypeAdapter<Date> {

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            out.value(ISO8601Utils.format(value, true));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            String value = in.nextString();
            try {
                return ISO8601Utils.parse(value, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonParseException("Not an ISO 8601 date: " + value, e);
            }
        }
    }
}
