/*
 * Declares the authentication and account endpoints for Retrofit: login and logout, token refresh,
 * sign-up by email or Facebook, password forgot and reset, account removal, and the lopd settings
 * lookup. Each call returns an RxJava Observable.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.FacebookRegistrationDTO;
import com.ixberio.klikinapp.model.entities.LopdInfoDTO;
import com.ixberio.klikinapp.model.entities.RemoveAccountRequestDTO;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.entities.SecurityRequestParamsDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SecurityApi {
    /**
     * logout and refreshToken take no arguments, so their POST requests carry only what the HTTP
     * client itself adds.
     */
    @POST("/security/logout")
    Observable<String> logout();

    @POST("/security/login")
    Observable<SecurityDTO> login(@Body SecurityRequestParamsDTO params);

    /**
     * Each sign-up route has a form directly under /security/user and another under
     * /security/user/customer, both taking the same registration DTO.
     */
    @POST("/security/user/emailsignup")
    Observable<SecurityDTO> registerByEmailOld(@Body EmailRegistrationDTO params);

    @POST("/security/user/customer/emailsignup")
    Observable<SecurityDTO> registerByEmail(@Body EmailRegistrationDTO params);

    @POST("/security/refreshtoken")
    Observable<SecurityDTO> refreshToken();

    @POST("/security/user/facebooksignup")
    Observable<SecurityDTO> registerByFacebookOld(@Body FacebookRegistrationDTO params);

    @POST("/security/user/customer/facebooksignup")
    Observable<SecurityDTO> registerByFacebook(@Body FacebookRegistrationDTO params);

    @POST("/security/password/forgot")
    Observable<SecurityDTO> rememberPassword(@Body SecurityRequestParamsDTO params);

    @POST("/security/user/{userId}/deletecustomeraccount")
    Observable<String> removeAccount(@Path("userId") String userId, @Body RemoveAccountRequestDTO removeAccount);

    /**
     * The reset token goes in the path, so Retrofit percent-encodes it, and a
     * SecurityRequestParamsDTO travels as the body.
     */
    @POST("/security/password/reset/{token}")
    Observable<String> resetPassword(@Path("token") String token, @Body SecurityRequestParamsDTO params);

    @GET("/security/lopd")
    Observable<List<LopdInfoDTO>> getLopdSettings(@Query("email") String email, @Query("contractId") String contractId);
}
