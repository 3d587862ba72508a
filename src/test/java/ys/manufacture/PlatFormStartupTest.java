/*
 * Starts the application and checks that a request for the root path is answered with a redirect
 * to the login page.
 */
package ys.manufacture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class PlatFormStartupTest extends AppTestBase {

    @Autowired
    private TestRestTemplate rest;

    @Test
    public void rootRedirectsToLoginPage() {
        ResponseEntity<String> answer = rest.getForEntity("/", String.class);
        // FOUND (302) is seen because the test client reports the redirect rather than following
        // it.
        assertEquals(HttpStatus.FOUND, answer.getStatusCode());
        assertTrue(answer.getHeaders().getLocation().toString().endsWith("/login.html"));
    }
}
