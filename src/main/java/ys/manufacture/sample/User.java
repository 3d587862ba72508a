/*
 * A user record with four string properties (id, mail, nickname and password), read and written
 * through plain getters and setters. Nothing here checks, converts or defaults the values, so each
 * stays null until set.
 */
package ys.manufacture.sample;

/**
 * GraphQL type User; the schema file graphql/schema.graphqls declares the same fields.
 */
public class User {

	private String id;

	private String mail;

	private String nickname;

	private String password;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
