package com.ixberio.klikinapp.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.domain.security.LoginUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.security.RegistrationUsecase;
import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import org.junit.Test;

import retrofit2.HttpException;
import rx.Observable;

/** The security use cases as the app's component builds them, answered by the stand-in backend. */
public class SecurityUsecasesTest extends AppTestCase {

    private SecurityRepository repository() {
        return application().getAppComponent().securityRepository();
    }

    private static int httpCode(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (HttpException e) {
            return e.code();
        }
        fail("the backend accepted the call");
        return 0;
    }

    @Test
    public void aWrongPasswordIsRefused() {
        assertEquals(400, httpCode(new LoginUsecase(repository()).execute(EMAIL, "not-the-password")));
    }

    @Test
    public void aRegisteredAccountLogsInWithANewToken() {
        SecurityDTO registered = new RegistrationUsecase(repository())
                .executeByEmail(new EmailRegistrationDTO("new@customer.example", "secret12", "ALL")).toBlocking().first();
        SecurityDTO login = new LoginUsecase(repository()).execute("new@customer.example", "secret12").toBlocking().first();
        assertEquals(registered.getId(), login.getId());
        assertNotEquals(registered.getToken(), login.getToken());
    }

    @Test
    public void refreshingTakesTheSessionTokenAndRefusesAnUnknownOne() {
        IxberioSession.getInstance().setToken(signIn().getToken());
        SecurityDTO refreshed = new RefreshTokenUsecase(repository()).execute().toBlocking().first();
        assertNotEquals("", refreshed.getToken());

        IxberioSession.getInstance().setToken("unknown-token");
        assertEquals(401, httpCode(new RefreshTokenUsecase(repository()).execute()));
    }
}
