/*
 * GraphQL query resolver that answers from User objects built in memory on each call, not from a
 * store. users() returns a two-element list, and user(id) picks one of two users by id or throws a
 * GraphQLException carrying a scene entry. Both methods first pause for one second and print the
 * current time in milliseconds.
 */
package ys.manufacture.sample;

import com.coxautodev.graphql.tools.GraphQLQueryResolver;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.exc.GraphQLException;

public class QueryResolver implements GraphQLQueryResolver {

	public List<User> users() {
		// An interrupted sleep is only logged, so the query still builds and returns its result.
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		System.out.println(System.currentTimeMillis());
		User u1 = new User();
		u1.setId("123");
		u1.setMail("exp@123.sina");
		u1.setNickname("helloword");
		u1.setPassword("password");
		User u2 = new User();
		u2.setId("123");
		u2.setMail("exp@123.sina");
		u2.setNickname("helloword");
		u2.setPassword("password");
		List<User> lst = new ArrayList<User>();
		lst.add(u1);
		lst.add(u2);
		return lst;
	}

	public User user(String id) throws Exception {
		try {
			Thread.sleep(1000);
			System.out.println(System.currentTimeMillis());
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		User u1 = new User();
		u1.setId("123");
		u1.setMail("exp@123.sina");
		u1.setNickname("helloword");
		u1.setPassword("password");
		User u2 = new User();
		u2.setId("234");
		u2.setMail("exp@123.sina");
		u2.setNickname("helloword");
		u2.setPassword("password");
		// Only the ids "123" and "234" match; a null id throws NullPointerException here before
		// the GraphQLException below is reached.
		if (id.equals("123")) {
			return u1;
		} else if (id.equals("234")) {
			return u2;
		}
		throw new GraphQLException("CORS_ERROR").addScene("SCODE", "FDFD");
	}
}
