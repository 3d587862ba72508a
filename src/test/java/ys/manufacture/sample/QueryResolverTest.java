/*
 * Posts GraphQL queries to the application's /graphql endpoint through the test REST client and
 * checks the parsed JSON answers. It covers a user list, a lookup by id, an unknown id whose error
 * carries a custom message, code and path, and an unknown field.
 */
package ys.manufacture.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

import com.alibaba.fastjson.JSONObject;

import ys.manufacture.AppTestBase;

public class QueryResolverTest extends AppTestBase {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Wraps the query text in a body of the form {"query": q} and parses the whole response, so
     * both data and errors stay reachable.
     */
    private JSONObject query(String q) {
        Map<String, String> body = Collections.singletonMap("query", q);
        return JSONObject.parseObject(rest.postForObject("/graphql", body, String.class));
    }

    @Test
    public void usersAndUserById() {
        List<?> users = query("{users{id nickname}}").getJSONObject("data").getJSONArray("users");
        // Two users are expected, each answered with only the requested fields.
        assertEquals(2, users.size());
        JSONObject user = query("{user(id:\"234\"){id mail}}").getJSONObject("data").getJSONObject("user");
        assertEquals("234", user.getString("id"));
        assertEquals("exp@123.sina", user.getString("mail"));
    }

    @Test
    public void unknownIdGivesTheShapedError() {
        JSONObject answer = query("{user(id:\"999\"){id}}");
        // An unknown id yields a null user beside an errors entry, in the same response as the
        // data.
        assertNull(answer.getJSONObject("data").get("user"));
        JSONObject error = answer.getJSONArray("errors").getJSONObject(0);
        assertEquals("CORS_ERROR", error.getString("message"));
        // SCODE is a custom key placed under extensions, and path names the field that failed.
        assertEquals("FDFD", error.getJSONObject("extensions").getString("SCODE"));
        assertEquals("user", error.getJSONArray("path").getString(0));
    }

    @Test
    public void anUnknownFieldGivesAnError() {
        JSONObject error = query("{users{id age}}").getJSONArray("errors").getJSONObject(0);
        // The error message names the field that does not exist.
        assertTrue(error.getString("message").contains("age"));
    }
}
